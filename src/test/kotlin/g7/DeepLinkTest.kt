package g7

import android.content.Intent
import android.net.Uri
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.VipManagerCenterActivity
import com.yidui.ui.webview.container.DetailWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import shared.waitFor
import android.content.pm.PackageInfo
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shared.startBackend
import standin.backend.LocalApiServer
import storage.SpHolder
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember

/** The logged-in main screen: its login-API request, and deep links reaching the handler registered under their path. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * Nullable, so stop() can still run if login fails before the server is assigned.
     */
    private var backend: LocalApiServer? = null

    /** The main screen keeps only a logged-in member (others go to login with the link saved). */
    @Before
    fun login() {
        backend = startBackend()
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "1001"; token = "token" })
    }

    @After
    fun stop() {
        backend?.stop()
    }

    private fun open(link: String): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    private fun nextStarted(activity: MainActivity): Intent? {
        val app = shadowOf(activity.application)
        // Intents started from the activity and from the application sit in separate queues; the
        // result is null when both are empty.
        var intent = shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity
        return intent
    }

    @Test
    fun vipLinkOpensTheVipPageWithItsExpiry() {
        // The query's vip_expire_time_ymd value is passed on under the extra pref_vip_expire_time.
        val main = open("yidui://me.yidui/vip_manager?vip_expire_time_ymd=2030-01-01")
        val started = nextStarted(main)!!
        assertEquals(VipManagerCenterActivity::class.java.name, started.component?.className)
        assertEquals("2030-01-01", started.getStringExtra("pref_vip_expire_time"))
    }

    @Test
    fun webLinkOpensTheWebViewWithItsAddress() {
        // The href is percent-encoded in the link and arrives decoded as page_url.
        val main = open("yidui://me.yidui/webview?href=https%3A%2F%2Fexample.org%2Fa")
        val started = nextStarted(main)!!
        assertEquals(DetailWebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://example.org/a", started.getStringExtra("page_url"))
    }

    @Test
    fun shareLinkAsksForTheChatOrTimelineThenSharesToWeChat() {
        // Registers a package named com.tencent.mm, so WeChat appears installed to the share flow.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val data = Uri.encode("""{"share_type":"TEXT","description":"hi"}""")
        open("yidui://me.yidui/share_wechat?share_data=$data")
        // Item 1 of the chooser leads to the timeline, as the asserted share scene shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val shared = stat.AnalyticsService.recentEvents.last { it.name == "/feature/share/text" }
        assertEquals("success" to "TIMELINE", shared.properties["android_share_share_error"] to shared.properties["android_share_share_scene"])
    }

    @Test
    fun theMainScreenAsksTheLoginApiForItsFeatureConfig() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitFor { backend!!.requests().any { it.method == "GET" && it.path == "/v3/features/config" } })
    }

    @Test
    fun teenModeDropsLinksAndOldSharesAreRefused() {
        // Teen mode is set in the shared prefs and turned off again before the expiry case.
        SpHolder.get().putBoolean("is_teen_mode", true)
        assertNull(nextStarted(open("yidui://me.yidui/vip_manager")))
        SpHolder.get().putBoolean("is_teen_mode", false)
        // A share stamped an hour ago is past the default 5 minutes.
        val main = open("yidui://me.yidui/vip_manager?t=${System.currentTimeMillis() - 3_600_000}")
        assertNull(nextStarted(main))
        // The expired share starts nothing and only shows its toast.
        assertEquals("当前分享已过期", ShadowToast.getTextOfLatestToast())
    }
}
