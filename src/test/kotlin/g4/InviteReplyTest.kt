/*
 * Runs InviteActionRepository against a local backend holding one reply file per invite. Invite i1
 * answers code 0 and must come through as the exact body text. Invite i2 answers code 501000 and
 * must end its stream with ApiResultException instead of a value.
 */
package g4

import app.common.exception.ApiResultException
import app.message.repository.InviteActionRepository
import com.yidui.ui.home.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.startBackend
import java.util.concurrent.TimeUnit

/** The invite reply (no screen takes it yet): the reply's raw body, or an error for code 501000. */
@RunWith(RobolectricTestRunner::class)
class InviteReplyTest {
    @Test
    fun aReplyGivesTheRawBodyAndCode501000IsAnError() {
        startBackend(mapOf(
            "v3/invites/i1/action.json" to """{"code":0,"room_id":"r1"}""",
            "v3/invites/i2/action.json" to """{"code":501000,"error":"expired"}""",
        ))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val repo = InviteActionRepository()
        // awaitDone limits the wait to five seconds; assertValue then needs a single value equal
        // to the file's text as written, not parsed.
        repo.observeInviteAction("i1", 1).test().awaitDone(5, TimeUnit.SECONDS)
            .assertValue("""{"code":0,"room_id":"r1"}""").assertComplete()
        repo.observeInviteAction("i2", 1).test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(ApiResultException::class.java)
    }
}
