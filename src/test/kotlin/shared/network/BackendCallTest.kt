/*
 * Sends requests through ServiceLocator's Retrofit APIs to a LocalApiServer that each test starts
 * with JSON replies keyed by request path. Each test checks what reaches the caller: the bean, an
 * error result, an exception, or the boolean of an awaited call. Callback results come later, so
 * tests wait with waitFor, while awaited calls run under runBlocking. The server is kept in a
 * field so tearDown can stop it even when an assertion fails.
 */
package shared.network

import android.os.Looper
import app.live.PkLiveRoomPresenter
import blindbox.BlindBoxApi
import com.yidui.model.net.ApiResult
import com.yidui.ui.live.pk_live.bean.LiveBlindBoxBean
import fb.ServiceLocator
import kotlinx.coroutines.runBlocking
import live.pk.data.PkApi
import live.pk.data.SevensPkDataSourceImpl
import network.request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import shared.startBackend
import shared.waitFor
import standin.backend.LocalApiServer
import java.io.File
import java.nio.file.Files

/** REST calls through ServiceLocator's Retrofit client against the local stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendCallTest {

    private var server: LocalApiServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun blindBoxReplyReachesThePresentersHandlerOnTheMainThread() {
        server = startBackend(mapOf("v3/blind_box/room_info.json" to """{"id":"b1","name":"盲盒","show":true}"""))
        var box: LiveBlindBoxBean? = null
        var onMain = false
        PkLiveRoomPresenter(null, RuntimeEnvironment.getApplication(), "test", null, null).fetchBlindBox {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            box = it
        }
        assertTrue(waitFor { box != null })
        assertEquals(listOf("b1", "盲盒", true), listOf(box!!.id, box!!.name, box!!.show))
        assertTrue("an ApiCall's handlers run on the main thread", onMain)
        // single() also requires that the fetch made exactly one request.
        assertEquals("key=blind_box_pk_video_hall", server!!.requests().single().query)
    }

    @Test
    fun awaitedCallsGiveTheRepliedBeanAndTakeAnEmptySuccessAsDone() {
        server = startBackend(mapOf("v3/rooms_new/pk_entrance.json" to """{"show":true,"h5_url":"https://h5/pk"}"""))
        val source = SevensPkDataSourceImpl(ServiceLocator.get(PkApi::class.java))
        assertEquals("https://h5/pk", runBlocking { source.getPKEntrance("r1") }?.h5_url)
        // Only the entrance reply is set, yet endPk must still give true for this path.
        assertTrue(runBlocking { source.endPk("p1", "r1") })
        // endPk sends its two ids as a form body, pk_id first, and the server keeps it as the last
        // request.
        assertEquals("pk_id=p1&room_id=r1", server!!.requests().last().body)
        server!!.stop()
        // With the server stopped, the same call must give false rather than throw out of
        // runBlocking.
        assertFalse("no backend, no success", runBlocking { source.endPk("p1", "r1") })
    }

    @Test
    fun theSettingNamesTheRepliesFolderAndEachRequestIsLoggedThere() {
        val dir = Files.createTempDirectory("replies").toFile()
        // Replies sit under method and path in this folder, and the server must write each request
        // it gets to requests.log there, one line per request.
        File(dir, "GET/v3/blind_box/room_info.json").apply { parentFile.mkdirs() }.writeText("""{"id":"b2"}""")
        System.setProperty(LocalApiServer.REPLIES_PROPERTY, dir.path)
        try {
            server = LocalApiServer.start().also { ServiceLocator.baseUrl = it.baseUrl() }
        } finally {
            // Cleared in finally so the setting does not outlast this start, even when start
            // throws, and cannot reach later tests.
            System.clearProperty(LocalApiServer.REPLIES_PROPERTY)
        }
        var box: LiveBlindBoxBean? = null
        ServiceLocator.get(BlindBoxApi::class.java).getBlindBox("k", null)!!.request { onSuccess { _, it -> box = it } }
        assertTrue(waitFor { box != null })
        assertEquals("b2", box!!.id)
        // Only key=k appears, so the null second argument must add no parameter to the request.
        assertEquals("GET /v3/blind_box/room_info?key=k\n", File(dir, "requests.log").readText())
    }

    @Test
    fun serverErrorReachesTheErrorHandlerAndABadBodyTheExceptionHandler() {
        // The reply's code and error fields must reach onError as an ApiResult, and its error text
        // must show as a toast, without onSuccess running.
        server = startBackend(mapOf("v3/blind_box/room_info.500.json" to """{"code":50001,"error":"盲盒已下线"}"""))
        var error: ApiResult? = null
        var succeeded = false
        ServiceLocator.get(BlindBoxApi::class.java).getBlindBox("k", null)!!.request {
            onSuccess { _, _ -> succeeded = true }
            onError { _, result -> error = result }
        }
        assertTrue(waitFor { error != null })
        assertEquals(50001 to "盲盒已下线", error!!.code to error!!.error)
        assertEquals("盲盒已下线", ShadowToast.getTextOfLatestToast())
        assertFalse(succeeded)

        server!!.stop()
        // A new server answers with HTML where JSON is expected, so reading the body fails and
        // onException must get the throwable.
        server = startBackend(mapOf("v3/blind_box/room_info.json" to "<html>502</html>"))
        var failure: Throwable? = null
        ServiceLocator.get(BlindBoxApi::class.java).getBlindBox("k", null)!!.request(silent = true) {
            onException { _, t -> failure = t }
        }
        assertTrue(waitFor { failure != null })
    }
}
