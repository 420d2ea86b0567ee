/*
 * Checks that start-up installed ImRepository as ImManager's service and that login through it
 * reports the saved member's id. It then feeds raw session events through the Koin-provided
 * LocalImService. This shows that LoveRoomGameIMRepository passes on only well-formed love-room
 * game messages, and none after its observers stop.
 */
package g8

import android.os.Looper
import app.callback.Callback
import app.im.ImManager
import app.im.service.ImRepository
import app.love.game.LoveRoomGameIMRepository
import com.mltech.core.im.LocalImService
import com.mltech.core.im.common.bean.ImLoginBean
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.love_video.game.bean.LoveRoomGameImBean
import com.yidui.ui.me.bean.CurrentMember
import imevent.ImSessionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The IM service the start hands to ImManager, and the love-room game's IM messages through it. */
@RunWith(RobolectricTestRunner::class)
class ImTest {

    @Test
    fun startSetsUpImAndTheGameHearsOnlyItsOwnMessages() {
        assertTrue(ImManager.getSdkService() is ImRepository)
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "1001"; token = "t" })
        var account: String? = null
        // account is asserted right after login returns, so the callback must run before login
        // returns.
        ImManager.login(false, false, object : Callback<ImLoginBean> {
            override fun onFailed(code: Int) = Unit
            override fun onSuccess(param: ImLoginBean) {
                account = param.account
            }
        })
        assertEquals("1001", account)
        assertTrue(ImManager.isLoggedIn(true))

        val scope = CoroutineScope(Dispatchers.Main)
        val repo = LoveRoomGameIMRepository()
        val received = mutableListOf<LoveRoomGameImBean>()
        // The collector is launched on the main dispatcher; idling the looper before any event is
        // received lets both the collector and the observers start first.
        scope.launch { repo.messages.collect { received.add(it) } }
        repo.startIMObservers(scope)
        shadowOf(Looper.getMainLooper()).idle()
        val im = GlobalContext.get().get<LocalImService>()
        // Of these three events only the last has msgType LOVE_ROOM_GAME; the other type and the
        // unparsable text are both dropped, leaving inviteId i1 alone.
        im.receive(ImSessionEvent(content = """{"msgType":"OTHER","inviteId":"x"}"""))
        im.receive(ImSessionEvent(content = "not json"))
        im.receive(ImSessionEvent(content = """{"msgType":"LOVE_ROOM_GAME","action":"invite","inviteId":"i1"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("i1"), received.map { it.inviteId })

        repo.stopIMObservers()
        shadowOf(Looper.getMainLooper()).idle()
        // This event is sent after stopIMObservers, so received keeps its single i1 entry.
        im.receive(ImSessionEvent(content = """{"msgType":"LOVE_ROOM_GAME","inviteId":"i2"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, received.size)
        // Cancelling the scope ends the collector launched on it.
        scope.cancel()
    }
}
