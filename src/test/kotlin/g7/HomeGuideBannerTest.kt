/*
 * Opens the guide banner fragment through the router with the is_vest_check argument, attaches it
 * to a Robolectric activity and checks its top icon row. The shared listener appends one label per
 * callback to clicks. After each child is tapped in turn, the order of clicks shows which callback
 * each icon position is wired to. Each test builds its own fragment. JUnit makes a new instance
 * per test, so clicks starts empty every time.
 */
package g7

import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.di.HomeRoutes
import app.router.RouterNavigator
import com.brirafen.vest.tab.banner.VestHomeGuideBannerFragment
import guide.GuideListener
import me.yidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home guide banner, made by the route the app's Koin start registers. */
@RunWith(RobolectricTestRunner::class)
class HomeGuideBannerTest {

    /**
     * Labels in call order. Each callback adds exactly one entry, and tab and type clicks carry
     * their argument.
     */
    private val clicks = mutableListOf<String>()
    private val listener = object : GuideListener {
        override fun onPrimaryIconClick() { clicks += "primary" }
        override fun onSecondaryIconClick() { clicks += "secondary" }
        override fun onTertiaryIconClick() { clicks += "tertiary" }
        override fun onQuaternaryIconClick() { clicks += "quaternary" }
        override fun onSmallTeamClick() { clicks += "small_team" }
        override fun onVipClick() { clicks += "vip" }
        override fun onPartyClick() { clicks += "party" }
        override fun onTabClick(tab: String) { clicks += "tab:$tab" }
        override fun onTypeClick(type: String) { clicks += "type:$type" }
    }

    private fun iconRow(vestCheck: Boolean): LinearLayout {
        // The cast throws ClassCastException if the route resolves to any other fragment type.
        val fragment = RouterNavigator.openFragment(HomeRoutes.GUIDE_BANNER, "is_vest_check" to vestCheck) as VestHomeGuideBannerFragment
        fragment.setListener(listener)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the transaction synchronously, so requireView on the next line returns
        // the inflated view instead of throwing.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView().findViewById(R.id.layout_top_icon)
    }

    @Test
    fun theMainAppsBannerIsARowOfEntryIcons() {
        val row = iconRow(vestCheck = false)
        assertEquals(6, row.childCount)
        (0 until row.childCount).forEach { row.getChildAt(it).performClick() }
        // Children 0 to 5 map to this callback order, so the first icon is the secondary entry and
        // the primary entry is fourth.
        assertEquals(listOf("secondary", "tertiary", "quaternary", "primary", "small_team", "vip"), clicks)
    }

    @Test
    fun underReviewTheBannerLeavesOutThreeEntries() {
        val row = iconRow(vestCheck = true)
        assertEquals(3, row.childCount)
    }
}
