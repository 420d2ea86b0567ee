package g7

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.telephony.TelephonyManager
import auth.OperatorType
import com.mltech.core.login.jguangCommon.bean.PhoneInfoBean
import com.mltech.core.login.jguangCommon.bean.TokenInfoBean
import com.mltech.core.share.common.bean.ShareDataBean
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import compat.WeChatShare
import login.verify.PhoneAuthManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sharemodel.ShareScene
import sharemodel.ShareType

/** Carrier one-key login and WeChat share, with the login module and share settings the start gave them. */
@RunWith(RobolectricTestRunner::class)
class LoginAndShareTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun sim(operator: String, number: String) {
        val tm = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        tm.setSimOperator(operator)
        tm.setLine1Number(number)
    }

    @Test
    fun oneKeyLoginGivesTheMaskedNumberWithItsCarriersTermsThenAToken() {
        sim("46000", "+8613812345678")
        val auth = PhoneAuthManager()
        var info: Pair<Boolean, PhoneInfoBean?>? = null
        var token: Pair<Boolean, TokenInfoBean?>? = null
        auth.getPhoneInfo { ok, bean -> info = ok to bean }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(info!!.first)
        assertEquals("138****5678", info!!.second!!.securityPhone)
        assertEquals(OperatorType.CMCC, info!!.second!!.operator)
        assertEquals("中国移动认证服务条款", info!!.second!!.privacyName)
        auth.getToken { ok, bean -> token = ok to bean }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(token!!.first)
        assertTrue(token!!.second!!.verifyToken!!.isNotEmpty())
    }

    @Test
    fun withoutACarrierSimTheNumberIsRefusedWithTheSdkCode() {
        sim("", "")
        var info: Pair<Boolean, PhoneInfoBean?>? = null
        PhoneAuthManager().getPhoneInfo { ok, bean -> info = ok to bean }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(info!!.first)
        assertEquals(7001, info!!.second!!.otherCode)
    }

    private fun text(scene: ShareScene) = ShareDataBean().apply {
        share_type = ShareType.TEXT
        share_scene = scene
        text = "hello"
    }

    @Test
    fun aTextShareNeedsALoginAndWeChat() {
        ExtCurrentMember.save(context, null)
        assertFalse(WeChatShare().share(text(ShareScene.SESSION)))
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())

        ExtCurrentMember.save(context, CurrentMember().apply { id = "1"; token = "t" })
        assertFalse(WeChatShare().share(text(ShareScene.SESSION)))
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())

        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(WeChatShare().share(text(ShareScene.TIMELINE)))
    }
}
