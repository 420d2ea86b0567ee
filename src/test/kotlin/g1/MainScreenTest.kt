package g1

import analyticsimpl.PermissionAnalysisService
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.yidui.model.config.V3ModuleConfiguration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.home.MainActivity
import com.yidui.ui.login.GuideActivity
import com.yidui.ui.me.VipManagerCenterActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.PrefUtils
import me.yidui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import registry.ServiceRegistry
import shared.startBackend
import shared.waitFor
import standin.backend.LocalApiServer
import storage.SpHolder

/** The main screen and its presenter as the app starts them. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private var backend: LocalApiServer? = null

    @After
    fun stop() {
        backend?.stop()
    }

    private fun login(id: String?) = ExtCurrentMember.save(app, CurrentMember().apply { this.id = id; token = id?.let { "t" } })

    @Test
    fun loggedOutStartGoesToTheGuideAndItsLinkOpensAfterLogin() {
        backend = startBackend()
        login(null)
        val out = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("yidui://me.yidui/vip_manager"))).setup().get()
        assertTrue(out.isFinishing)
        assertEquals(GuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        login("1001")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(VipManagerCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull("the saved link replays once", SpHolder.get().getString("save_schema_uri"))
    }

    @Test
    fun loggedInStartBindsServicesAsksForUpdatesAndShowsTheMessageTip() {
        backend = startBackend(mapOf("v3/messages/guide_tip.json" to """{"code":0,"data":{"show":true,"content":"去打个招呼","chat":1}}"""))
        login("1001")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tip = screen.get().findViewById<TextView>(R.id.main_message_tip)
        assertTrue(waitFor { tip.visibility == View.VISIBLE })
        assertEquals("去打个招呼", tip.text.toString())
        assertTrue(backend!!.requests().any { it.toString().contains("v3/app_versions/check") })
        // The login init on its worker runs through to the module config (a member without register_at included).
        assertTrue(waitFor { backend!!.requests().any { it.toString().contains("v3/module_configs/17") } })
        assertEquals(2, shadowOf(app).boundServiceConnections.size)
        screen.destroy()
        assertEquals("release() unbinds both", 2, shadowOf(app).unboundServiceConnections.size)
    }

    /** Closing the open-notification prompt is kept for the day (written by SpUtils, read by PrefUtils). */
    @Test
    fun exitPromptsForNotificationsOnceADayThenConfirms() {
        backend = startBackend()
        login("1001")
        PrefUtils.putJson(app, PrefUtils.KEY_V3_MODULE_CONFIGURATION, V3ModuleConfiguration().apply {
            app_exit_dialog_control = V3ModuleConfiguration.AppExitDialogControl().apply { showInterval = 1 }
        })
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(waitFor { main.isFinishing })

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is CustomTextHintDialog)
    }

    /** The push permission's last state is read back under the key it was stored with. */
    @Test
    fun pushPermissionReportCarriesTheLastState() {
        backend = startBackend()
        login("1001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val reported = ServiceRegistry.get(PermissionAnalysisService::class.java)!!.reported
        main.presenter.checkPermission()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        main.presenter.checkPermission()
        assertEquals("off", reported.last().currentState)
        assertEquals("on", reported.last().lastState)
    }
}
