/*
 * Follows the logged-out launch path from MainActivity through GuideActivity to the login page. It
 * then checks the one-key phone module fetched from Koin's GlobalContext, and finally
 * WeChatShare's preconditions. The shadowed TelephonyManager's SIM operator and line number decide
 * which login page the guide picks and what the phone module reports. Robolectric only queues
 * started activities. The tests therefore read the intents with nextStartedActivity, build the
 * next screen by hand and idle the main looper before reading results.
 */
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
import login.api.PhoneAuth
import android.content.Intent
import me.yidui.wxapi.WXEntryActivity
import app.loginpage.PageType
import com.yidui.ui.home.MainActivity
import com.yidui.ui.login.GuideActivity
import com.yidui.ui.login.NewLoginActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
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

/** Login from a logged-out start (carrier one-key login or WeChat), and WeChat share with the settings the start gave it. */
@RunWith(RobolectricTestRunner::class)
class LoginAndShareTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Sets the shadow SIM operator and line number that the phone login module reads. Empty
     * strings model a device without a carrier SIM.
     */
    private fun sim(operator: String, number: String) {
        val tm = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        tm.setSimOperator(operator)
        tm.setLine1Number(number)
    }

    /** The guide a logged-out start opens, and the login page it sends the user on to. */
    private fun loginPageFromTheStart(): Intent {
        // With no saved member the start counts as logged out, which is why MainActivity's first
        // started activity is the guide.
        ExtCurrentMember.save(context, null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val guide = shadowOf(main.application).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guide.component?.className)
        val activity = Robolectric.buildActivity(GuideActivity::class.java, guide).setup().get()
        // Runs the work queued on the main looper so that the activities the guide starts are
        // queued before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The login page, then WeChat's entry.
        assertEquals(WXEntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Each nextStartedActivity call takes an intent off the queue, so this call returns a
        // different intent from the one checked above.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aLoggedOutStartLogsInByPhoneWhenTheCarrierKnowsTheNumber() {
        sim("46000", "+8613812345678")
        val login = loginPageFromTheStart()
        assertEquals(NewLoginActivity::class.java.name, login.component?.className)
        // PHONE_LOGIN here versus PHONE_BIND in the no-SIM test shows that the page type follows
        // whether the carrier knows the number.
        assertEquals(PageType.PHONE_LOGIN, login.getSerializableExtra("page_wechat_bind_num"))
        // The one-key login module the start made: the masked number with its carrier's terms, then a token.
        val auth = GlobalContext.get().get<PhoneAuth>()
        var info: PhoneInfoBean? = null
        var token: Pair<Boolean, TokenInfoBean?>? = null
        auth.getPhoneInfo { _, bean -> info = bean }
        auth.getToken { ok, bean -> token = ok to bean }
        shadowOf(Looper.getMainLooper()).idle()
        // The line number +8613812345678 comes back without its +86 prefix and with the middle
        // four digits masked, giving 138****5678.
        assertEquals("138****5678", info!!.securityPhone)
        // With SIM operator 46000 set above, the module reports OperatorType.CMCC and that
        // carrier's terms name.
        assertEquals(OperatorType.CMCC, info!!.operator)
        assertEquals("中国移动认证服务条款", info!!.privacyName)
        assertTrue(token!!.first)
        assertTrue(token!!.second!!.verifyToken!!.isNotEmpty())
    }

    @Test
    fun withoutACarrierSimTheNumberIsRefusedAndWeChatLoginFollows() {
        sim("", "")
        val login = loginPageFromTheStart()
        assertEquals(PageType.PHONE_BIND, login.getSerializableExtra("page_wechat_bind_num"))
        var info: PhoneInfoBean? = null
        GlobalContext.get().get<PhoneAuth>().getPhoneInfo { _, bean -> info = bean }
        shadowOf(Looper.getMainLooper()).idle()
        // With no operator, info arrives carrying an otherCode instead of a number.
        assertEquals(7001, info!!.otherCode)
    }

    /**
     * A plain text share bean. Only the scene differs between calls.
     */
    private fun text(scene: ShareScene) = ShareDataBean().apply {
        share_type = ShareType.TEXT
        share_scene = scene
        text = "hello"
    }

    @Test
    fun aTextShareNeedsALoginAndWeChat() {
        // The three calls step through the share checks in order: no member, then a member without
        // the WeChat package, then both present. The latest toast shows which check stopped the
        // share, first the share-failed text and then the install-WeChat prompt.
        ExtCurrentMember.save(context, null)
        assertFalse(WeChatShare().share(text(ShareScene.SESSION)))
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())

        ExtCurrentMember.save(context, CurrentMember().apply { id = "1"; token = "t" })
        assertFalse(WeChatShare().share(text(ShareScene.SESSION)))
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())

        // Registering the package name in the shadow PackageManager is enough for the
        // installed-app check to pass.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(WeChatShare().share(text(ShareScene.TIMELINE)))
    }
}
