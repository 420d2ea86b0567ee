/*
 * Checks the moment feed's exposure tracking on a plain list of three cards, using the helper made
 * by VideoListFactory. Exposures are counted from AnalyticsService.recentEvents as the difference
 * from a count taken before the calls. Repeated handleVisibleItems calls expose each visible card
 * once. Passing isNoRepeat = false exposes them all again.
 */
package g6

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.moment.autoplay.MomentAutoPlayHelper
import com.mltech.core.uikit.view.recycleview.PageLoader
import com.mltech.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.yidui.feature.moment.common.bean.Moment
import com.yidui.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stat.AnalyticsService

/** The moment feed's exposure tracking, with the helper its factory makes (no moment feed page yet). */
@RunWith(RobolectricTestRunner::class)
class MomentTest {

    /**
     * A minimal adapter whose rows are 100x100 views; it is also the PageAdapter whose dataList
     * holds the moments.
     */
    private class Cards(override val dataList: List<Any?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PageLoader.PageAdapter {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
        override fun getItemCount() = dataList.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /**
     * Counts every moment_card_operation event recorded so far, so tests compare differences
     * rather than totals.
     */
    private fun exposures() = AnalyticsService.recentEvents.count { it.name == "moment_card_operation" }

    @Test
    fun eachVisibleCardIsExposedOnceUntilRepeatsAreAsked() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val moments = (1..3).map { n -> Moment().apply { moment_id = "m$n" } }
        val cards = Cards(moments)
        val list = UiKitPreLoadRecyclerView(main).apply { layoutManager = LinearLayoutManager(main); adapter = cards }
        // Three 100-pixel rows fit in a 1920-pixel list, so all three are on screen.
        main.setContentView(FrameLayout(main).apply { addView(list, FrameLayout.LayoutParams(1080, 1920)) })
        shadowOf(Looper.getMainLooper()).idle()
        val helper = app.moment.autoplay.VideoListFactory().create(main, "feed", null, list, PageLoader(cards), "动态推荐",
            object : MomentAutoPlayHelper.AutoPlayScrollListener {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            })
        shadowOf(Looper.getMainLooper()).idle()
        // The last visible index is 2, meaning cards 0, 1 and 2 are all visible.
        assertEquals(2, (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
        val before = exposures()
        helper.handleVisibleItems()
        // The second call finds every visible card already exposed and adds no events.
        helper.handleVisibleItems()
        // One exposure for each of the three visible cards.
        assertEquals(3, exposures() - before)
        helper.handleVisibleItems(isNoRepeat = false)
        // With repeats allowed, all three are exposed again: 3 + 3 = 6.
        assertEquals(6, exposures() - before)
    }
}
