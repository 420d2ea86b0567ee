package g4

import android.content.Intent
import android.os.Looper
import app.im.ImManager
import com.mltech.core.im.LocalImService
import org.koin.java.KoinJavaComponent
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.V2Member
import imevent.ImSessionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.startBackend
import shared.waitFor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoveVideoImTest {
    /** The IM host the program's start hands to ImManager. */
    private fun im(): LocalImService = KoinJavaComponent.get(LocalImService::class.java)


    private fun custom(json: String) = ImSessionEvent(messageId = "m", senderId = "t", isPrivate = true, content = json)

    /** Lets the IM observers register on the IO thread and the events reach the screen. */
    private fun settle() {
        repeat(20) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun loveRoomScreenJoinsItsChatRoomAndClosesWhenTheCallTurnsIntoAnotherMode() {
        // the call controller fetches the room again before it joins the room's RTC and IM
        startBackend(mapOf("v3/video_room/love_room/info.json" to
            """{"room_id":"r1","live_id":"L1","chat_room_id":"cr1","channel_id":"ch1","mode":99,"member":{"id":"me"},"target":{"id":"t"},"live_members":[{"id":"me"},{"id":"t"}]}"""))
        // the program's start brings up the IM service (the message part's Koin module)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get().application
        ExtCurrentMember.save(app, CurrentMember().apply { id = "me" })
        // the member is on the room's stage, so the call controller keeps the call up
        val room = MelveRenRoom().apply { room_id = "r1"; live_id = "L1"; chat_room_id = "cr1"; live_members = listOf(com.yidui.ui.me.bean.V2Member().apply { id = "me" }) }
        val intent = Intent(app, MelveRenActivity::class.java).putExtra(MelveRenActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(MelveRenActivity::class.java, intent).setup().get()
        settle()

        var members = 0
        val info = object : app.callback.Callback<com.mltech.core.im.common.bean.ImChatRoomInfo> {
            override fun onFailed(code: Int) {}
            override fun onSuccess(param: com.mltech.core.im.common.bean.ImChatRoomInfo) { members = param.onlineUserCount }
        }
        waitFor { ImManager.getImApiRepo().fetchChatRoomInfo("cr1", info); members == 1 }
        assertEquals(1, members)

        // a low-balance tip of another call is ignored; one of this call ends nothing either
        im().receive(custom("""{"msgType":"LOVE_LOW_BALANCE_TIP","live_id":"other","remain_seconds":30}"""))
        im().receive(custom("""{"msgType":"TARGET_ROSE_NOT_ENOUGH","content":"对方玫瑰不足"}"""))
        settle()
        assertFalse(activity.isFinishing)
        assertEquals("对方玫瑰不足", ShadowToast.getTextOfLatestToast())

        im().receive(custom("""{"msgType":"LOVE_ROOM_TO_MODE","live_id":"L1","content":"bye"}"""))
        settle()
        assertTrue(activity.isFinishing)
    }
}
