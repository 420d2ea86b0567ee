package g6

import android.app.NotificationManager
import android.content.Context
import app.gift2.PopupNotificationManager
import com.yidui.model.live.LiveMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.video.bean.RecommendInviteModel
import com.yidui.ui.live.video.bean.VideoRoom
import g6.G6Backend.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live-invite notification: posted once under id 2, replaced by the next, and cleared on cancel. */
@RunWith(RobolectricTestRunner::class)
class InviteNotificationTest {

    @Test
    fun anInviteIsNotifiedAndANullOneIsRefused() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        val manager = PopupNotificationManager.getInstance(app)
        val results = mutableListOf<Boolean>()
        val model = RecommendInviteModel().apply {
            video_room = VideoRoom().apply { member = LiveMember().apply { nickname = "Ann"; age = 25 } }
        }
        assertEquals("Ann  邀请你相亲", manager.buildPopupData(model).title)
        manager.prepareAndSend(model) { results.add(it) }
        manager.prepareAndSend(null) { results.add(it) }
        assertTrue(waitFor { results.size == 2 })
        assertEquals(setOf(true, false), results.toSet())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertNotNull(notifications.getNotification(2))
        PopupNotificationManager.cancelNotification(app)
        assertFalse(PopupNotificationManager.notificationShowing)
        assertEquals(0, notifications.size())
    }
}
