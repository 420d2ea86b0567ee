/*
 * Drives three presenters against a LocalApiServer seeded with a canned JSON reply per method and
 * path. It then polls with waitFor until the asynchronous result lands on the screen or view. Each
 * test first saves a logged-in member and afterwards stops its server. server stays null when a
 * test never starts one, hence the safe call in stop. RoomListScreen records what the list
 * presenter hands it, so a test can tell a data result from an empty-state result.
 */
package g7

import com.yidui.ui.live.love_video.MelveRenActivity
import org.robolectric.Robolectric
import app.live.invite.RoomListView
import app.room.invite.VideoRoomInvitePresenter
import app.room.invite.VideoRoomListPresenter
import com.mltech.core.common.api.ApiResult
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.CurrentMember
import org.junit.After
import app.invite.VideoInviteManager
import com.yidui.ui.matchmaker.ChatVideoInviteActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.startBackend
import shared.waitFor
import standin.backend.LocalApiServer

/** A screen showing love rooms, as a list page would. */
class RoomListScreen : androidx.fragment.app.FragmentActivity(), RoomListView {
    /**
     * Set only by notifyViewWithEmpty, so it stays null while a load is pending or after it
     * succeeded.
     */
    var empty: ApiResult? = null
    var rooms: List<Room>? = null
    override fun notifyViewWithData(data: List<Room>) { rooms = data }
    override fun notifyViewWithEmpty(apiResult: ApiResult) { empty = apiResult }
    override fun notifyLoadingWithVisibility(visibility: Int) {}
}

/** The video invites, the 1v1 invite and love-room list presenters, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class InvitePresenterTest {
    private var server: LocalApiServer? = null

    @Before
    fun login() = ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "1"; token = "t" })

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun anAcceptedMatchInviteBringsTheCallScreenIntoTheRoom() {
        // The key joins the HTTP method and the path. The reply carries the room id r9, live id l9
        // and mode 99 that the screen is checked against.
        server = startBackend(mapOf("POST/v3/video_room/love_room/match/operation.json" to """{"room_id":"r9","live_id":"l9","mode":99}"""))
        val screen = Robolectric.buildActivity(MelveRenActivity::class.java).setup().get()
        val presenter = VideoRoomInvitePresenter(screen, app.room.invite.LoveRoomInviteDispatcher())
        // Of the positional arguments, the target 42, scene chat, unique id u1 and push id p7 are
        // the values checked below.
        presenter.handleInvite("42", 1, MelveRenRoom().apply { mode = 99 }, 3, "chat", "u1", "p7", "normal", null)
        assertTrue(waitFor { screen.room != null })
        assertEquals("r9", screen.room!!.room_id)
        assertEquals("u1", screen.uniqueId)
        // single throws if the presenter sent the operation request zero times or more than once.
        val request = server!!.requests().single { it.path.endsWith("match/operation") }
        // The push id goes out as push_id (not the scene).
        assertTrue(request.query.contains("target_id=42") && request.query.contains("push_id=p7") && request.query.contains("scene=chat"))
    }

    @Test
    fun aBlindDateRequestOpensTheInviteScreen() {
        server = startBackend(mapOf("POST/v3/video_blind_date/requests.json" to """{"id":"bd1","plan_type":"default"}"""))
        val screen = Robolectric.buildActivity(RoomListScreen::class.java).setup().get()
        val invite = VideoInviteManager(screen, "chat")
        invite.inviteVideoLive("42", null, "loc1", null)
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(ChatVideoInviteActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // An empty plan goes out as "default".
        assertEquals("member_id=1&target_id=42&plan_type=default&location_id=loc1", server!!.requests().single().body)
    }

    @Test
    fun aFailedFirstPageShowsTheEmptyStateWithTheError() {
        server = startBackend()
        val view = Robolectric.buildActivity(RoomListScreen::class.java).setup().get()
        val presenter = VideoRoomListPresenter(view, app.room.invite.LoveRoomPageLoader())
        // The stand-in answers its empty envelope, which is not a room list: the page fails.
        presenter.onPageSelected(1)
        // The wait ends on either callback. A finished wait with rooms still null means the
        // empty-state branch ran.
        assertTrue(waitFor { view.empty != null || view.rooms != null })
        assertEquals(null, view.rooms)
    }
}
