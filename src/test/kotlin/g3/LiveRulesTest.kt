/*
 * Checks live-room rules that need no screen: rose purchases and the announcement they post, the
 * review-channel override, the self-only enter-effect gate, and the room page URL builder. The
 * purchase test registers this class on the event bus so that onRose records every
 * EventBuyRoseSuccess. It unregisters before it counts them. The other tests call static helpers
 * and compare their return values.
 */
package g3

import app.enter.effect.EnterRoomEffectPolicy
import app.live.misc.RoseBuyHelper
import app.live.url.LiveRoomUrlBuilder
import com.yidui.event.EventBusManager
import com.yidui.live.view.banner.bean.BannerArgumentBean
import com.yidui.ui.home.MainActivity
import com.yidui.ui.pay.EventBuyRoseSuccess
import com.yidui.ui.pay.bean.Product
import com.yidui.utils.ChannelReview
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rules of the live rooms: rose purchase state, enter-effect gate, room page address. */
@RunWith(RobolectricTestRunner::class)
class LiveRulesTest {

    /**
     * Records the events onRose receives while this test instance is registered.
     */
    private val events = mutableListOf<Any>()

    /**
     * The event bus calls this for each posted EventBuyRoseSuccess, but only while this instance
     * is registered.
     */
    @Subscribe
    fun onRose(event: EventBuyRoseSuccess) {
        events.add(event)
    }

    @Test
    fun onlyARosePurchaseMarksTheMemberAsPaidAndIsAnnouncedOnce() {
        // The main screen is set up first, so the helpers run in a started app.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        EventBusManager.register(this)
        // A product of sku_type 1 must not mark the member as having bought roses.
        RoseBuyHelper.handlePayResult(Product().apply { sku_type = 1 })
        assertFalse(RoseBuyHelper.hasBoughtRose())
        // Types 3 and 5 both follow. Afterwards the member counts as paid, and exactly one success
        // event has been seen.
        RoseBuyHelper.handlePayResult(Product().apply { sku_type = 3 })
        RoseBuyHelper.handlePayResult(Product().apply { sku_type = 5 })
        // Unregistering before the asserts means no later post reaches this instance.
        EventBusManager.unregister(this)
        assertTrue(RoseBuyHelper.hasBoughtRose())
        assertEquals(1, events.size)
    }

    @Test
    fun aChannelUnderReviewCountsAsPaid() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // With the channel under review, hasBoughtRose is expected to be true without any
        // purchase.
        ChannelReview.setReviewing(true)
        assertTrue(RoseBuyHelper.hasBoughtRose())
    }

    @Test
    fun anOnlySelfEffectPlaysForItsOwnActorOnly() {
        // A null self-only flag allows the effect for any actor and viewer.
        assertTrue(EnterRoomEffectPolicy.allowsEffect(null, "a", "b"))
        assertTrue(EnterRoomEffectPolicy.allowsEffect(true, "a", "a"))
        assertFalse(EnterRoomEffectPolicy.allowsEffect(true, "a", "b"))
        // With the flag set, matching requires both ids; two nulls do not count as the same actor.
        assertFalse(EnterRoomEffectPolicy.allowsEffect(true, null, null))
        // An empty id with the flag set is expected to resolve to "identity_missing".
        assertEquals("identity_missing", EnterRoomEffectPolicy.resolveSelfScope(true, "", "a"))
    }

    @Test
    fun theRoomAddressTakesTheSetIdsInOrder() {
        val args = BannerArgumentBean().apply { room_id = "12"; mode = "1"; conversation_id = "c" }
        // The set ids are appended in a fixed order: room_id, mode, then conversation_id under the
        // query key conversion_id, as the builder writes it.
        assertEquals("a/b?room_id=12&mode=1&conversion_id=c", LiveRoomUrlBuilder.buildLiveRoomUrl("a/b", args))
        // A base that already has a query gets the parameter after &, and unset fields are left
        // out.
        assertEquals("a?x=1&live_id=9", LiveRoomUrlBuilder.buildLiveRoomUrl("a?x=1", BannerArgumentBean().apply { live_id = "9" }))
        // A null base and null arguments give null instead of a URL.
        assertEquals(null, LiveRoomUrlBuilder.buildLiveRoomUrl(null, null))
    }
}
