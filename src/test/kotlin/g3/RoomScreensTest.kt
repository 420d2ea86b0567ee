package g3

import android.os.Looper
import android.widget.TextView
import app.live.PkLiveRoomActivity
import app.schema.SchemaRouter
import com.yidui.feature.live.open.ui.CreateLiveRoomActivity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.gift.widget.GiftSendType
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.utils.RoomLauncher
import fb.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.backend.LocalApiServer
import java.io.File
import java.nio.file.Files

/** The live screens the program opens: the PK room from RoomLauncher, pages from live deep links. */
@RunWith(RobolectricTestRunner::class)
class RoomScreensTest {

    private var server: LocalApiServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun waitFor(check: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(25)
        }
        return false
    }

    @Test
    fun aPkRoomOpensOnThePkScreenWhichLoadsAndJoinsIt() {
        val dir = Files.createTempDirectory("g3").toFile()
        File(dir, "GET/v3/video_room/pk_live").apply { mkdirs() }.resolve("r9.json")
            .writeText("""{"room_id":"r9","name":"周末PK","mode":"1","live_id":"l1"}""")
        server = LocalApiServer.start(0, dir.toPath()).also { ServiceLocator.baseUrl = it.baseUrl() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me"; token = "t" })

        assertTrue(RoomLauncher.launchRoom(main, PkLiveRoom().apply { room_id = "r9"; mode = 1 }))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PkLiveRoomActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(PkLiveRoomActivity::class.java, intent).setup().get()
        val title = { (screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView }
        assertTrue(waitFor { title().text.toString() == "周末PK" })
        assertTrue(waitFor { server!!.requests().any { it.method == "POST" && it.path.endsWith("/pk_live/join") } })
    }

    @Test
    fun theGiftPanelOfAPkRoomShowsTheServersTabsAndRoses() {
        val dir = Files.createTempDirectory("g3").toFile()
        File(dir, "GET/v3/video_room/pk_live").apply { mkdirs() }.resolve("r9.json")
            .writeText("""{"room_id":"r9","name":"周末PK","mode":"1","live_id":"l1"}""")
        File(dir, "GET/v3/gift").apply { mkdirs() }.resolve("panel.json").writeText(
            """{"rose_count":88,"tabs":[{"key":"gift","tab_name":"礼物","gift_list":[{"gift_id":1,"name":"玫瑰","price":1}]}]}"""
        )
        server = LocalApiServer.start(0, dir.toPath()).also { ServiceLocator.baseUrl = it.baseUrl() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me"; token = "t" })
        RoomLauncher.launchRoom(main, PkLiveRoom().apply { room_id = "r9"; mode = 1 })
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(PkLiveRoomActivity::class.java, intent).setup().get()

        screen.onClickOpenGiftView(V2Member().apply { id = "host" }, false, GiftSendType.DEFAULT)
        val panel = screen.supportFragmentManager.findFragmentByTag("gift_panel")!!.requireView() as android.view.ViewGroup
        val texts = { panel.views().filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(waitFor { "玫瑰 88" in texts() && "礼物" in texts() })
        assertTrue(server!!.requests().any { it.path == "/v3/gift/panel" && it.query.orEmpty().contains("room_id=r9") })

        // Sending the rose to the host.
        panel.views().first { it is TextView && it.text.toString() == "玫瑰 1" }.performClick()
        // The rose is spent only after the confirmation.
        assertTrue(waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("赠送该礼物消耗1支玫瑰", shadowOf(confirm).message.toString())
        assertTrue(server!!.requests().none { it.path == "/v3/gift/1" })
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { server!!.requests().any { it.method == "POST" && it.path == "/v3/gift/1" && it.body.contains("host") } })
    }

    private fun android.view.View.views(): List<android.view.View> =
        listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    @Test
    fun anActionFromDeepLinkOpensTheNamedPageWithItsScene() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        SchemaRouter.dispatchUrl("yidui://me.yidui/live/action_from?action_from=/live/create_room&action_scene=tab")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CreateLiveRoomActivity::class.java.name, intent.component?.className)
        assertEquals("tab", intent.getStringExtra("action_scene"))
    }
}
