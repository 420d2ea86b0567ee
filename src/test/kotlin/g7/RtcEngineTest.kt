/*
 * Tests that RtcService builds the engine wrapper matching config.serviceType, and that
 * AgoraRtcEngineWrapper forwards its calls to RtcEngine. The effect of each call is read back from
 * the engine's private boolean fields and from clientRole and currentChannel. Join success arrives
 * through the handler passed in. RtcService.config, the logged-in service and the engine are
 * shared statics. tearDown therefore logs out, resets serviceType to AGORA and destroys the engine
 * so the next test starts fresh.
 */
package g7

import app.ktv.event.KtvEventReporter
import app.ktv.rtc.ClientRole
import app.rtc.AgoraRtcEngineWrapper
import com.yidui.core.rtc.RtcService
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import org.junit.After
import app.live.PkLiveRoomActivity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.RoomLauncher
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shared.startBackend
import shared.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import rtcmodel.RtcServiceType
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The RTC module runs its engine through the wrapper of the configured kind. */
@RunWith(RobolectricTestRunner::class)
class RtcEngineTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        RtcService.logout()
        RtcService.config.serviceType = RtcServiceType.AGORA
        RtcEngine.destroy()
    }

    /**
     * Sets the kind before getInstance so that the instance made for this key is built with it.
     * Returns whether onJoinChannelSuccess arrived within five seconds.
     */
    private fun joinThroughService(type: RtcServiceType, key: String): Boolean {
        RtcService.config.serviceType = type
        val joined = CountDownLatch(1)
        val handler = object : IRtcEngineEventHandler() {
            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) = joined.countDown()
        }
        // A zero return only means the call was accepted. The join itself is reported later
        // through handler, counting the latch down.
        assertEquals(0, RtcService.getInstance(context, key).joinChannelEx("t", "room-$key", ClientRole.AUDIENCE, "test", handler))
        return joined.await(5, TimeUnit.SECONDS)
    }

    @Test
    fun aMidKindInTheConfigRunsTheMidEngine() {
        assertTrue(joinThroughService(RtcServiceType.MID_TENCENT, "m"))
        // The mid engine logs under its own tag, which tells it apart from the Agora wrapper.
        assertTrue(ShadowLog.getLogsForTag("MidRtcEngine").any { it.msg.contains("new engine") })
    }

    @Test
    fun aPkRoomJoinsItsChannelThroughTheAgoraWrapper() {
        val server = startBackend(mapOf("GET/v3/video_room/pk_live/r9.json" to """{"room_id":"r9","mode":"1","live_id":"l1","channel_id":"c9"}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me"; token = "t" })
        RoomLauncher.launchRoom(main, PkLiveRoom().apply { room_id = "r9"; mode = 1 })
        // launchRoom only queues an intent. Building PkLiveRoomActivity from that intent is what
        // runs the room screen and its join.
        Robolectric.buildActivity(PkLiveRoomActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        // c9 is the channel_id in the canned room reply, so a texture view for it means the room
        // joined the channel the backend named.
        assertTrue(waitFor { RtcService.getInstance(context, "pk_live").getTextureViewEx(0, "c9") != null })
        assertTrue(ShadowLog.getLogsForTag("AgoraRtcEngineWrapper").isNotEmpty())
        server.stop()
    }

    /**
     * Reads a private field by reflection, so renaming the field in RtcEngine breaks these
     * assertions without a compile error.
     */
    private fun flag(engine: RtcEngine, name: String): Boolean =
        RtcEngine::class.java.getDeclaredField(name).apply { isAccessible = true }.getBoolean(engine)

    @Test
    fun eachWrapperCallReachesTheEngineCallOfItsName() {
        val joined = CountDownLatch(1)
        val wrapper = AgoraRtcEngineWrapper(context, "app", object : KtvEventReporter {
            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) = joined.countDown()
        })
        val engine = wrapper.getRtcEngine()!!
        wrapper.enableVideo()
        // Disabling audio after enabling video checks that the two switches are independent.
        wrapper.disableAudio()
        assertFalse(flag(engine, "audioEnabled"))
        assertTrue(flag(engine, "videoEnabled"))
        wrapper.muteLocalAudioStream(true)
        assertTrue(flag(engine, "localAudioMuted"))
        // Muting local audio must leave the all-remote-audio mute flag unchanged.
        assertFalse(flag(engine, "allRemoteAudioMuted"))
        wrapper.startPreview()
        assertTrue(flag(engine, "previewing"))
        wrapper.stopPreview()
        assertFalse(flag(engine, "previewing"))
        wrapper.setClientRole(ClientRole.BROADCASTER, null)
        assertEquals(ClientRole.BROADCASTER.value, engine.clientRole)
        // Zero is the success return. The join callback then arrives through the KtvEventReporter
        // and counts the latch down.
        assertEquals(0, wrapper.joinChannel("t", "room", "", 7))
        assertTrue(joined.await(5, TimeUnit.SECONDS))
        assertEquals("room", engine.currentChannel)
    }
}
