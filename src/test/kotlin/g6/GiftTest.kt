/*
 * Sends gifts through the live gift view model and through the scene gift sender, against a
 * ReplyBackend that answers POST /v3/gift/7. Each test then checks the posted form body. Between
 * setUp and tearDown the test object itself is registered on the default EventBus and collects
 * each MelveNixEvent. The first test waits on that list, while the second waits on its own
 * SendGiftListener.
 */
package g6

import org.robolectric.RuntimeEnvironment
import app.gift.LiveSendGiftViewModel
import app.gift.event.MelveNixEvent
import app.gift2.GiftSender
import com.yidui.model.live.LiveMember
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.widget.GiftPage
import com.yidui.ui.gift.widget.SendGiftListener
import com.yidui.ui.home.MainActivity
import g6.ReplyBackend.Companion.waitFor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sending gifts through the live gift view model and the scene gift sender (no screen takes them yet). */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    private lateinit var backend: ReplyBackend
    /**
     * Filled only by onSent while this object is registered.
     */
    private val events = mutableListOf<MelveNixEvent>()

    /**
     * Receives MelveNixEvent posts from the default bus once setUp has registered this object.
     */
    @Subscribe
    fun onSent(event: MelveNixEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The reply record has id r1 and count 2, and the gift has id 7.
        backend = ReplyBackend(mapOf("POST/v3/gift/7" to """{"id":"r1","count":2,"gift":{"gift_id":7,"name":"玫瑰","price":1}}"""))
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // The bus is unregistered before the backend stops, so this instance collects no events
        // after its test ends.
        EventBus.getDefault().unregister(this)
        backend.stop()
    }

    @Test
    fun liveViewModelSendsTheGiftAndPostsTheRecord() {
        // The repository is built over the GiftApi instance taken from the service locator.
        val vm = LiveSendGiftViewModel(app.gift.GiftRepoImpl(fb.ServiceLocator.get(app.gift.GiftApi::class.java)))
        // Sends gift 7 to m2 in scene room1 with count 2; the fixed arguments let the body check
        // look for exact values.
        vm.sendGift(7, "m2", "VideoRoom", "room1", 2, "video", 0, 0, "rec", null, null, "from", "", "", "src")
        assertTrue(waitFor { events.isNotEmpty() })
        assertEquals("m2", events.single().targetId)
        // The posted record id comes from the backend reply, r1.
        assertEquals("r1", events.single().melveNixRecord?.id)
        val body = backend.requests("/v3/gift/7").single().body
        // The body is passed as the assertion message, so a failing run prints what was sent.
        assertTrue(body, body.contains("target_id=m2") && body.contains("count=2") && body.contains("scene_id=room1"))
    }

    @Test
    fun senderMapsTheVideoPageToTheVideoBoxAndTellsTheListener() {
        val sent = mutableListOf<String?>()
        val member = LiveMember().apply { member_id = "m3" }
        // Sends for the VIDEO_ROOM page in room9 with box category unknown_box.
        GiftSender().sendGiftForScene(
            RuntimeEnvironment.getApplication(), Gift().apply { gift_id = 7; price = 1 }, member,
            GiftPage.VIDEO_ROOM.pageName, null, "room9",
            object : SendGiftListener {
                override fun onSuccess(targetId: String?, result: Any?) { sent.add(targetId) }
            }, null, 0, "unknown_box",
        )
        assertTrue(waitFor { sent.isNotEmpty() })
        assertEquals(listOf("m3"), sent)
        // Any box category other than interact/party goes as the plain video box.
        val body = backend.requests("/v3/gift/7").single().body
        // The trailing & pins box_category to exactly video rather than a longer value that starts
        // with video.
        assertTrue(body, body.contains("box_category=video&") && body.contains("scene_type=VideoRoom"))
    }
}
