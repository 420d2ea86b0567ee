/*
 * Checks the live-invite notification built by the singleton PopupNotificationManager. The first
 * test posts a valid invite and a null one, expects one true and one false result, finds the
 * notification under id 2 and expects none left after cancel. The second test replays the saved
 * tap intent through MainActivity and expects the notification cleared. It then finds the started
 * invite screen opened with EXTRA_FROM out_accept, whose preview container gets one child.
 */
package g6

import android.app.NotificationManager
import android.content.Context
import app.gift2.PopupNotificationManager
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.live.LiveMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.video.LiveInviteDialogActivity
import com.yidui.ui.live.video.bean.RecommendInviteModel
import com.yidui.ui.live.video.bean.VideoRoom
import g6.ReplyBackend.Companion.waitFor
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
        // One manager per application, so both sends below go through the same instance.
        val manager = PopupNotificationManager.getInstance(app)
        val results = mutableListOf<Boolean>()
        val model = RecommendInviteModel().apply {
            video_room = VideoRoom().apply { member = LiveMember().apply { nickname = "Ann"; age = 25 } }
        }
        // The title is the nickname, two spaces, then fixed text; the age of 25 does not appear in
        // it.
        assertEquals("Ann  邀请你相亲", manager.buildPopupData(model).title)
        manager.prepareAndSend(model) { results.add(it) }
        manager.prepareAndSend(null) { results.add(it) }
        assertTrue(waitFor { results.size == 2 })
        // Compared as a set, so the order in which the two callbacks arrive does not matter, as
        // long as one is true and one is false.
        assertEquals(setOf(true, false), results.toSet())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The valid invite is posted under notification id 2.
        assertNotNull(notifications.getNotification(2))
        // Cancelling must both reset the showing flag and leave the notification manager empty.
        PopupNotificationManager.cancelNotification(app)
        assertFalse(PopupNotificationManager.notificationShowing)
        assertEquals(0, notifications.size())
    }

    @Test
    fun tappingTheInviteOpensItWithThePresentersLivePicture() {
        val app = RuntimeEnvironment.getApplication()
        // A logged-in member is saved before the main screen and the send.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1"; token = "t" })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The room carries the id, token, channel and presenter that the invite screen receives.
        val room = VideoRoom().apply {
            room_id = "r7"; access_token = "tk"; channel_id = "ch7"; member = LiveMember().apply { member_id = "42" }
        }
        val sent = mutableListOf<Boolean>()
        PopupNotificationManager.getInstance(app).prepareAndSend(RecommendInviteModel().apply { video_room = room }) { sent.add(it) }
        // Exactly one callback, reporting true.
        assertTrue(waitFor { sent == listOf(true) })
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The intent saved in the notification's content PendingIntent is what a tap would fire.
        val tap = shadowOf(notifications.getNotification(2).contentIntent).savedIntent
        // The tap is replayed by starting the main screen with that intent.
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        // The tap goes to the invite handler: the notification is cleared and the invite opens as accepted.
        assertTrue(waitFor { notifications.size() == 0 })
        // The sequence ends at the first null, so first() throws if no started intent has
        // EXTRA_FROM out_accept.
        val invite = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.getStringExtra(LiveInviteDialogActivity.EXTRA_FROM) == "out_accept" }
        val dialog = Robolectric.buildActivity(LiveInviteDialogActivity::class.java, invite).setup().get()
        val preview = dialog.findViewById<android.view.ViewGroup>(me.yidui.R.id.sharedb_container)
        // The preview container fills with one child, the presenter's live picture.
        assertTrue(waitFor { preview.childCount == 1 })
    }
}
