/*
 * Starts a game inside a fragment's container and checks what the game side sets up. startGame
 * starts the program, hosts GamePage in a plain FragmentActivity, points a GameViewModel at the
 * page's view and switches to game g1 in room1. It then waits until a GameFragment is among the
 * page's child fragments. One test checks the SDK's app id and user id; the other runs the clock
 * past the game's load and expects one timeout error.
 */
package g5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.milian.playlink.ui.fragment.GameFragment
import com.milian.playlink.core.PlayLinkSDK
import com.mltech.core.game.common.repo.bean.Payload
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.home.MainActivity
import game.ui.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playlink.support.TrackerUploader
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import sdk.GameSdk
import java.time.Duration
import shared.waitFor

/** A room page with a game container. */
class GamePage : Fragment() {
    /**
     * The root is a FrameLayout carrying the CONTAINER id; this is the view handed to the game as
     * its container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        FrameLayout(inflater.context).apply { id = CONTAINER }

    companion object {
        /**
         * The id is generated once, when the companion is first used, so every GamePage shares it.
         */
        val CONTAINER = View.generateViewId()
    }
}

@RunWith(RobolectricTestRunner::class)
class GameHostTest {

    private lateinit var page: GamePage

    private fun startGame() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page = GamePage()
        // commitNow adds the page synchronously, so requireView in the next step already has a
        // view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val game = GameViewModel(playlink.repo.PlayLinkGameRepoImpl())

        game.setGameContainer(page.requireView() as ViewGroup)
        game.switchGame(host, page, "room1", "g1", Payload(roomId = "room1"))
        assertTrue(waitFor { page.childFragmentManager.fragments.any { it is GameFragment } })
    }

    @Test
    fun aRoomPageSwitchingToAGameInitsTheSdkAsTheMemberAndShowsTheGameInItsContainer() {
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "me" })
        // The app id is read from this system property while the game starts; it is cleared in
        // finally so other tests do not see it.
        System.setProperty("yidui.key.game_app_id", "42")
        try {
            startGame()
        } finally {
            System.clearProperty("yidui.key.game_app_id")
        }

        assertNotNull(TrackerUploader.instance)
        val sdk = PlayLinkSDK.instance!!.config
        assertEquals("42", sdk.appId)
        // The SDK gets its user id through this provider, which returns the member saved above.
        assertEquals("me", sdk.userIdProvider!!())
    }

    @Test
    fun aGameWhoseWebViewNeverAnswersReportsTheTimeoutToTheRoom() {
        val errors = mutableListOf<GameSdk.Event>()
        // The watcher starts before the game does, so an error raised during start-up is not
        // missed.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { GameSdk.instance.events.collect { errors += it } }
        startGame()

        // Moves the paused main looper's clock 31 seconds ahead, running the delayed work due in
        // that span without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        watch.cancel()

        // Exactly one event is expected: the webview timeout error.
        assertEquals(listOf(GameSdk.Event.Error("1008-ERROR_GAME_WEBVIEW_TIMEOUT")), errors)
    }
}
