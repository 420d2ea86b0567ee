/*
 * Exercises the live rooms' repositories directly against the local backend, after a MainActivity
 * setup has started the app. start brings up the backend with canned replies and the main screen,
 * and @After stops the backend. await runs a suspend block on the IO dispatcher while it idles the
 * main looper, so work posted back to the main thread can finish. The tests cover PK requests and
 * their encoding, the location upload at start, contribution flow emissions, turning IM gift
 * messages into chat rows, and unreadable replies.
 */
package g3

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import app.live.broadcast.FloatScreenRepository
import com.yidui.ui.home.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import api.RoomGameApi
import live.game.repo.RoomGameRepo
import live.pk.data.PkRepository
import live.rtc.LiveRtcRepo
import app.chat.msg.ChatMsgRepoImpl
import app.chat.msg.ChatRoomConfig
import app.chat.msg.ChatSession
import app.chat.msg.ChatSessionMember
import com.mltech.core.im.LocalImService
import com.mltech.core.liveroom.repo.bean.AbsChatRoomMsg
import com.mltech.core.liveroom.repo.bean.GiftChatRoomMsg
import imevent.ImSessionEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import live.pk.data.PkRepositoryImpl
import local.LiveLocalDataSourceImpl
import live.pk.data.PkApi
import live.pk.data.SevensPkDataSourceImpl
import live.rtc.ContributionApi
import live.rtc.LiveRtcRepoImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.LocalApiServer
import shared.startBackend

/** The live rooms' data layer (no room screen takes it yet), against the local backend. */
@RunWith(RobolectricTestRunner::class)
class LiveDataTest {

    /**
     * Nullable so that stop() can run after a test that never started the backend.
     */
    private var server: LocalApiServer? = null

    /** Starts the backend with [replies] (path under the replies folder to its text), then the app. */
    private fun start(vararg replies: Pair<String, String>) {
        // Keys are method plus path under the replies folder. A call with no pairs starts the
        // backend with an empty map.
        server = startBackend(replies.toMap())
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Runs block on Dispatchers.IO and checks it up to 200 times. Each check idles the main looper
     * and then sleeps 25 ms, so the wait is about 5 s in total before it fails with "no reply".
     * getCompleted is only called once the job is complete, and it rethrows the block's exception
     * if the block failed.
     */
    private fun <T> await(block: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.isCompleted) return result.getCompleted()
            Thread.sleep(25)
        }
        throw AssertionError("no reply")
    }

    /**
     * Builds the PK repository on the API that the service locator provides, so its calls go to
     * the backend that start() brought up.
     */
    private fun pk(): PkRepository = PkRepositoryImpl(SevensPkDataSourceImpl(service.ServiceLocator.get(PkApi::class.java)))

    @Test
    fun pkCallsReachTheBackendAndReadItsReplies() {
        start(
            "GET/v3/rooms_new/can_start_pk.json" to "true",
            "GET/v3/room_games/fish/reward_url.json" to """{"h5_url":"https://h5/fish"}""",
        )
        val pk = pk()
        // The canned reply body true is expected to come back as Kotlin true.
        assertEquals(true, await { pk.canStartPk("r1") })
        assertEquals(true, await { pk.startPk(arrayListOf("a", "b"), "r1", "1", "c1") })
        assertEquals("https://h5/fish", await { LiveLocalDataSourceImpl().let { RoomGameRepo(it, it, service.ServiceLocator.get(RoomGameApi::class.java)) }.getFishRewardH5Url() })
        // first throws if no request path ends with /start_pk.
        val start = server!!.requests().first { it.path.endsWith("/start_pk") }
        assertEquals("POST", start.method)
        // The body is passed as the failure message, so a failing run shows what was sent.
        // room_id=r1 shows that the POST body is form-encoded.
        assertTrue(start.body, start.body.contains("room_id=r1"))
        // The can_start_pk check carries room_id only as its query string, which must match
        // exactly.
        assertTrue(server!!.requests().any { it.path.endsWith("can_start_pk") && it.query == "room_id=r1" })
    }

    @Test
    fun theHomeScreenUploadsTheDevicesLocation() {
        val app = RuntimeEnvironment.getApplication()
        // Permission, an enabled GPS provider and a last known fix at 31.2, 121.5 are all in place
        // before the main screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5 })
        ExtCurrentMember.save(app, CurrentMember().apply { id = "me"; token = "t" })
        start()
        // idleFor moves the looper clock on by 2 s, so delayed main-thread tasks run, such as the
        // one that starts the upload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Inside await, this polls up to 40 times at 25 ms, about 1 s in all, until the upload
        // request appears.
        await { repeat(40) { if (server!!.requests().none { it.path == "/v3/location/upload" }) Thread.sleep(25) } }
        assertTrue(server!!.requests().any { it.method == "POST" && it.path == "/v3/location/upload" })
    }

    @Test
    fun theRtcRepositoryEmitsEachMicContribution() {
        start("GET/v3/video_rooms_new/v1/mic_contribution.json" to """[{"target_id":"a","rose_count":3},{"target_id":"b","rose_count":5}]""")
        val repo: LiveRtcRepo = LiveRtcRepoImpl(service.ServiceLocator.get(ContributionApi::class.java), LiveLocalDataSourceImpl())
        // The collector is started before the fetch and ends after two emissions, with take(2).
        val two = CoroutineScope(Dispatchers.IO).async { repo.getContributionFlow().take(2).toList() }
        // The 100 ms pause lets the collector subscribe before getContribution runs, so neither
        // emission goes out before anyone is listening.
        Thread.sleep(100)
        await { repo.getContribution("v1") }
        // Each contribution in the reply is expected as its own emission, in reply order: a with 3
        // roses, then b with 5.
        assertEquals(listOf("a" to 3, "b" to 5), await { two.await() }.map { it.target_id to it.rose_count })
    }

    @Test
    fun aPublicGiftBecomesAGiftRowOfTheRoomChat() {
        start()
        val config = ChatRoomConfig(ChatSession(ChatSessionMember("me", "r1")))
        // The IM data source is an empty object, so the repository's messages come only from what
        // the local IM service receives below.
        val repo = ChatMsgRepoImpl(object : im.ImDataSource {}, config)
        val rows = CopyOnWriteArrayList<AbsChatRoomMsg>()
        // Unconfined starts collecting on the current thread at once. Rows are added from whatever
        // thread emits, hence the CopyOnWriteArrayList.
        GlobalScope.launch(Dispatchers.Unconfined) { repo.observeChatMsg().collect { rows.add(it) } }
        // The pause gives the collector time to subscribe before the first message arrives.
        Thread.sleep(200)
        val im = KoinJavaComponent.get<LocalImService>(LocalImService::class.java)
        // A gift with public_message false is expected to produce no row.
        im.receive(ImSessionEvent(messageId = "g1", senderId = "s", sessionId = "cr", content = """{"msgType":"SEND_GIFT","melveNixRecord":{"public_message":false,"gift":{"gift_id":1}}}"""))
        // The public gift's count 3 and its name 玫瑰 are expected on the gift row.
        im.receive(ImSessionEvent(messageId = "g2", senderId = "s", sessionId = "cr", content = """{"msgType":"SEND_GIFT","melveNixRecord":{"count":3,"gift":{"gift_id":1,"name":"玫瑰"},"member":{"id":"a"}}}"""))
        // Polls up to about 1 s until a row arrives.
        await { repeat(40) { if (rows.isEmpty()) Thread.sleep(25) } }
        // single() also proves that the non-public gift added nothing; a second row would throw.
        val gift = rows.single() as GiftChatRoomMsg
        assertEquals("玫瑰" to 3, gift.gift?.name to gift.gift?.count)
    }

    @Test
    fun anUnreadableReplyCountsAsNo() {
        // The reply body is not valid JSON.
        start("GET/v3/rooms_new/can_start_pk.json" to "{not json")
        // The parse failure is expected to read as false, not to throw.
        assertEquals(false, await { pk().canStartPk("r1") })
        // With only the one stub, no strategies reply is configured, and the repository is
        // expected to return null.
        assertEquals(null, await { FloatScreenRepository().getStrategies("m", null, null, null) })
    }
}
