/*
 * Walks a logged-out start through the guide to the login page and drives its login ways against a
 * local backend: one-key login when a SIM is present, captcha login and the WeChat answer path. It
 * also covers refusals of empty captchas and of error replies. loginPage sets the SIM, clears the
 * member, checks each screen the start opens and keeps the WeChat entry intent. The tests then
 * fill fields, click and wait on the main looper with waitFor before checking the stored member,
 * the server's recorded requests and the screen opened next. The @After method stops whatever
 * server a test started.
 */
package login

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.login.GuideActivity
import com.yidui.ui.login.NewLoginActivity
import me.yidui.R
import me.yidui.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.RouterHelper
import shared.startBackend
import shared.waitFor
import standin.backend.LocalApiServer
import utils.LoginUtils

/** The login page a logged-out start leads to: one-key login, captcha login, and what it refuses. */
@RunWith(RobolectricTestRunner::class)
class LoginPageTest {
    /**
     * The application, whose started-activity queue and system services the tests read and set.
     */
    private val context = RuntimeEnvironment.getApplication()
    private var server: LocalApiServer? = null
    /** WeChat login, which the navigator opens over the login page. */
    private lateinit var weChatEntry: Intent

    @After
    fun stop() {
        // Runs after every test, passing or failing, so no server outlives its test.
        server?.stop()
    }

    /** From a logged-out start with a SIM of [operator] (none when empty): the guide, then the login page. */
    private fun loginPage(operator: String, replies: Map<String, String>): NewLoginActivity {
        server = startBackend(replies)
        val tm = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // An operator code together with a line number gives the page a number to offer for
        // one-key login; an empty operator also clears the number, and the one-key section is then
        // hidden.
        tm.setSimOperator(operator)
        tm.setLine1Number(if (operator.isEmpty()) "" else "+8613812345678")
        // Saving null logs the member out, which makes MainActivity send the start to
        // GuideActivity.
        ExtCurrentMember.save(context, null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = shadowOf(context)
        assertEquals(GuideActivity::class.java.name, app.nextStartedActivity.component?.className)
        Robolectric.buildActivity(GuideActivity::class.java).setup()
        // Idling runs what the guide posted to the main looper before the started-activity queue
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The last started first: WeChat's entry, then the login page under it.
        weChatEntry = app.nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, weChatEntry.component?.className)
        val login = app.nextStartedActivity
        // The login page is built from the intent the guide started, so it sees whatever extras
        // were set on it.
        return Robolectric.buildActivity(NewLoginActivity::class.java, login).setup().get()
    }

    private fun assertOnHomeTab(): Intent {
        val main = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // A default of -1 tells a missing extra apart from tab 0.
        assertEquals(0, main.getIntExtra(RouterHelper.EXTRA_TAB_INDEX, -1))
        return main
    }

    private fun captchaLogin(page: NewLoginActivity, captcha: String) {
        page.findViewById<EditText>(R.id.login_phone).setText("13900001111")
        // The captcha is requested before it is typed, the order a user takes; the captcha test
        // checks this send request.
        page.findViewById<View>(R.id.login_send_captcha).performClick()
        page.findViewById<EditText>(R.id.login_captcha).setText(captcha)
        page.findViewById<View>(R.id.login_submit).performClick()
    }

    @Test
    fun oneKeyLoginStoresTheMemberOfTheReplyAndOpensTheHomeTab() {
        val page = loginPage("46000", mapOf("v3/auths/jiguang_auth.json" to """{"user_id":"1001","token":"tk1"}"""))
        // The line number +8613812345678 is shown without +86 and with its middle four digits
        // masked: 138****5678.
        assertEquals("138****5678", page.findViewById<TextView>(R.id.login_number).text.toString())
        page.findViewById<View>(R.id.login_one_key_button).performClick()
        assertTrue(waitFor { LoginUtils.isLoggedIn(context) })
        assertEquals("1001" to "tk1", ExtCurrentMember.mine(context).let { it.id to it.token })
        // Exactly one one-key request reaches the server, and its body contains jv-.
        assertTrue(server!!.requests().single { it.path == "/v3/auths/jiguang_auth" }.body.contains("jv-"))
        assertOnHomeTab()
        // The logged-in start gave the share set-up the member.
        assertEquals("1001", sharecore.ShareConfig.config.memberId)
    }

    @Test
    fun captchaLoginStoresTheMemberOfTheReplyAndOpensTheHomeTab() {
        val page = loginPage("", mapOf("v3/auths/phone_auth.json" to """{"user_id":"1002","token":"tk2"}"""))
        // With no SIM the one-key section is hidden, leaving captcha login.
        assertEquals(View.GONE, page.findViewById<View>(R.id.login_one_key).visibility)
        captchaLogin(page, "1234")
        assertTrue(waitFor { LoginUtils.isLoggedIn(context) })
        assertEquals("1002" to "tk2", ExtCurrentMember.mine(context).let { it.id to it.token })
        // The send request carries only the phone, while the login request adds the captcha typed
        // after it.
        assertEquals("phone=13900001111", server!!.requests().first { it.path == "/v3/auths/send_captcha" }.query)
        assertEquals("phone=13900001111&captcha=1234", server!!.requests().single { it.path == "/v3/auths/phone_auth" }.query)
        assertOnHomeTab()
    }

    @Test
    fun anEmptyCaptchaIsRefusedBeforeAnyRequest() {
        val page = loginPage("", emptyMap())
        page.findViewById<EditText>(R.id.login_phone).setText("13900001111")
        page.findViewById<View>(R.id.login_submit).performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Waits the full 5 s with a check that never holds, so a request sent late is still
        // recorded before the server is read; the result is ignored.
        waitFor { false }
        // No auth path at all is requested, not even send_captcha, since captchaLogin is not used
        // here.
        assertTrue(server!!.requests().none { it.path.startsWith("/v3/auths/") })
    }

    @Test
    fun anErrorReplyShowsItsMessageAndLeavesTheMemberLoggedOut() {
        // The two reply files are named by captcha value, so submitting 0000 and then 1111 meets
        // two different error replies.
        val page = loginPage("", mapOf(
            "v3/auths/phone_auth@captcha=0000.json" to """{"code":50102,"error":"验证码错误"}""",
            "v3/auths/phone_auth@captcha=1111.500.json" to """{"code":50103,"error":"验证码已过期"}""",
        ))
        captchaLogin(page, "0000")
        // The toast shows the reply's error field.
        assertTrue(waitFor { ShadowToast.showedToast("验证码错误") })
        assertFalse(LoginUtils.isLoggedIn(context))
        // the same with an HTTP error status
        page.findViewById<EditText>(R.id.login_captcha).setText("1111")
        page.findViewById<View>(R.id.login_submit).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "验证码已过期" })
        assertFalse(LoginUtils.isLoggedIn(context))
        assertFalse(page.isFinishing)
    }

    @Test
    fun aRefusedOneKeyLoginOpensTheCaptchaLogin() {
        // The one-key reply fails with an HTTP error status while captcha login succeeds, so the
        // fallback path can complete the login.
        val page = loginPage("46000", mapOf(
            "v3/auths/jiguang_auth.500.json" to """{"code":50001,"error":"一键登录失败"}""",
            "v3/auths/phone_auth.json" to """{"user_id":"1004","token":"tk4"}""",
        ))
        page.findViewById<View>(R.id.login_one_key_button).performClick()
        assertTrue(waitFor { ShadowToast.showedToast("一键登录失败") })
        // After the refusal the page hides the one-key section and shows captcha login on its own.
        assertEquals(View.GONE, page.findViewById<View>(R.id.login_one_key).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.login_by_captcha).visibility)
        captchaLogin(page, "1234")
        assertTrue(waitFor { LoginUtils.isLoggedIn(context) })
        assertEquals("1004", ExtCurrentMember.mine(context).id)
    }

    @Test
    fun weChatLoginTurnsWeChatsCodeIntoTheMemberOfTheReplyAndClosesTheLoginPage() {
        // Registering the WeChat package makes it appear installed to the package manager.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val page = loginPage("", mapOf("v3/auths/wx_auth.json" to """{"user_id":"1003","token":"tk3"}"""))
        // The entry intent that loginPage kept is handled first; the member stays logged out until
        // the answer is handled too.
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatEntry).setup()
        // WeChat answers the login request by opening the entry again with a login code.
        val answer = shadowOf(context).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component?.className)
        assertFalse(LoginUtils.isLoggedIn(context))
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        assertTrue(waitFor { LoginUtils.isLoggedIn(context) })
        assertEquals("1003" to "tk3", ExtCurrentMember.mine(context).let { it.id to it.token })
        // The code returned through the entry starts with wx- and is sent as the code query of
        // wx_auth.
        assertTrue(server!!.requests().single { it.path == "/v3/auths/wx_auth" }.query.startsWith("code=wx-"))
        assertOnHomeTab()
        // Back from the main screen finds no login page under it.
        assertTrue(page.isFinishing)
    }
}
