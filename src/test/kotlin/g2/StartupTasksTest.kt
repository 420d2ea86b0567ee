/*
 * Unit-tests start-up tasks one at a time, without the app's own start. These are the location
 * setup, the processor tracker's analytics events, and its migration of stored beauty settings
 * into a room scenario. The test runs under a plain Application, so setUp wires the context holder
 * and analytics service by hand. Assertions read back the most recent analytics event of a given
 * name, or the values stored in the beauty preferences.
 */
package g2

import analytics.BeautyScenario
import analytics.LocationInitializer
import analytics.ProcessorTracker
import com.mltech.base.camera.processor.beauty.BeautyModel
import com.mltech.core.common.utils.AppContextHolder
import gc.SpHolder
import ia.ProcessorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ra.LocationSdk
import stat.AnalyticsService
import vc.JsonParser

/**
 * Under the platform's plain Application class the app's own start-up does not run, which is why
 * setUp must initialise the context holder and analytics itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupTasksTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A fixed processor state whose type and code vary per call. message() returns "ok" while
     * extras() holds its own "msg", and the test expects the extras value to win in the event.
     */
    private class State(private val type: String, private val code: Int) : ProcessorState {
        override fun code() = code
        override fun message() = "ok"
        override fun type() = type
        override fun giftUuid() = "u1"
        override fun extras(): Map<String, Any> = mapOf("msg" to "from extras")
    }

    @Before
    fun setUp() {
        // AppContextHolder and AnalyticsService are set up before every test, because no
        // application start does it here.
        AppContextHolder.set(app)
        AnalyticsService.init(app)
    }

    /**
     * Returns the properties of the latest recorded event with this name; last() throws
     * NoSuchElementException if no such event was recorded.
     */
    private fun event(name: String) = AnalyticsService.recentEvents.last { it.name == name }.properties

    @Test
    fun locationSetUpPicksBaiduMapForThisPackage() {
        LocationInitializer.setupLocation(app)
        assertEquals("BaiduMap", LocationSdk.settings.provider())
    }

    @Test
    fun processorEventsArePathedByTypeWithExtrasWinning() {
        val tracker = ProcessorTracker()
        // An empty type is expected to yield the "unknown" path segment. The id 7 and code 3 are
        // expected as the strings "7" and "3", next to the url and gift_uuid.
        tracker.onLoadItem(7, "http://x/e.zip", State("", 3))
        assertEquals(mapOf("id" to "7", "url" to "http://x/e.zip", "code" to "3", "msg" to "from extras", "gift_uuid" to "u1"), event("/base/processors/unknown/load_item"))
        // Type fu with operate(false) is expected to land under
        // "/base/processors/fu/operate_false", with code 0 as "0".
        tracker.onOperate(false, State("fu", 0))
        assertEquals("0", event("/base/processors/fu/operate_false")["code"])
    }

    @Test
    fun beautyParamsMigrateOnlyIntoAnEmptyRoomScenario() {
        // The key of the party-room scenario is the prefix of the target preference key.
        val party = BeautyScenario.RoomMode.PARTY_ROOM.key()
        val prefs = SpHolder.beautyPrefs()
        // The source settings are written under a fixed key, with whiten 0.5.
        prefs.putString("bytedancebeauty_effect_params", JsonParser.toJson(BeautyModel(whiten = 0.5f)))
        // Migrating into "video_room" must write nothing under that scenario's key.
        ProcessorTracker().migrateModel("video_room")
        assertNull(prefs.getString("video_roombeauty_effect_params"))
        // The first migration into the party scenario copies whiten 0.5, because its key is still
        // empty.
        ProcessorTracker().migrateModel(party)
        assertEquals(0.5f, JsonParser.fromJson(prefs.getString("${party}beauty_effect_params"), BeautyModel::class.java)!!.whiten)
        // The source now holds 0.9. The next migration must keep 0.5, because the target is no
        // longer empty.
        prefs.putString("bytedancebeauty_effect_params", JsonParser.toJson(BeautyModel(whiten = 0.9f)))
        ProcessorTracker().migrateModel(party)
        assertEquals(0.5f, JsonParser.fromJson(prefs.getString("${party}beauty_effect_params"), BeautyModel::class.java)!!.whiten)
    }
}
