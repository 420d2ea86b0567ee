/*
 * Checks two ways of reaching screens. One is a deep link whose route path names a method route
 * that logs an analytics event. The other is ContainerLauncher, which opens a container activity
 * hosting a given fragment class with its arguments.
 */
package g8

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.container.BarStyle
import app.container.ContainerLauncher
import app.route.RouteResolver
import app.schema.SchemaRouter
import com.yidui.ui.container.activity.SingleTopContainerActivity
import navigation.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Kept top-level and public with a no-argument constructor, so it can be instantiated from its
 * class alone.
 */
class ShownFragment : Fragment()

/** Method routes reached by deep link, and fragment container pages. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    @Test
    fun deepLinkRunsTheMethodRouteAndTheTrackingEventCarriesItsFields() {
        // The message query value reaches the event as error, while page is a fixed value of that
        // route.
        SchemaRouter.dispatchUri(Uri.parse("yidui://me.yidui/route?path=/live/track_flow_interval&message=boom"))
        val event = stat.AnalyticsService.recentEvents.last { it.name == "flow_interval_range" }
        assertEquals("boom", event.properties["error"])
        assertEquals("boost_cupid_red_envelope", event.properties["page"])
        // An unknown path resolves to null instead of throwing.
        assertNull(RouteResolver.resolveRoute(Route("/no/such/route")))
    }

    @Test
    fun containerPageShowsTheFragmentWithItsArguments() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // MODE_SINGLE_TOP selects SingleTopContainerActivity as the host, as the next assertion
        // checks.
        ContainerLauncher.start(from, ShownFragment::class.java, Bundle().apply { putString("k", "v") }, BarStyle(mode = ContainerLauncher.MODE_SINGLE_TOP))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SingleTopContainerActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SingleTopContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is ShownFragment)
        assertEquals("v", fragment.requireArguments().getString("k"))
    }
}
