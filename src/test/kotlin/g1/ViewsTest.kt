/*
 * Robolectric tests for view-layer pieces, all inflating against one AppTheme-themed context.
 * Generated bindings are found by class name and inflated by reflection. One binding is bound to
 * an empty layout to check its missing-view error. The greetings adapter binds and clicks rows in
 * both review states. A ViewPager2 is laid out by hand so it attaches and resumes the page
 * fragments.
 */
package g1

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding.ProfileCardBinding
import com.yidui.ui.message.editcall.bean.MyCallResponse
import me.yidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import shared.waitFor
import ui.message.editcall.MyCallAdapter
import ui.pager.PagerFragmentAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewsTest {

    /**
     * Wrapping the application in AppTheme lets layouts that use theme attributes inflate outside
     * an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Each binding (the largest are in views.BindingsInflateTest) inflates its own layout and finds every view. */
    @Test
    fun bindingsInflateTheirLayouts() {
        val inflater = LayoutInflater.from(context)
        // Each space-separated short name becomes a fully qualified binding class in app.binding.
        // Two bindings from ui.binding are appended as they are.
        val names = ("AgreementCheck AuthPage AvatarRow Badge ConstraintLayout DetailPanel FollowTabPage ImageGrid ImageOverlay " +
            "ListPage LiveVideo LoadingPanel LocationTipList MultiViewRelative ProfileCard RecommendationList RecyclerPanel " +
            "RefreshList Register RegisterNavBar RegisterView RelativeLayout SearchForm StateLayout SubmitButton SvgaImage " +
            "TabPage TextGrid TitlePage UserInfo ValentineListLayout").split(" ").map { "app.binding.${it}Binding" } +
            listOf("ui.binding.ImagePanelBinding", "ui.binding.LinearPanelBinding")
        for (name in names) {
            // The overload with the most parameters is picked, since bindings differ in which
            // inflate variants they offer.
            val inflate = Class.forName(name).methods.filter { it.name == "inflate" }.maxBy { it.parameterCount }
            // copyOf trims or null-pads the fixed (inflater, null, false) arguments to the chosen
            // arity. For example, a three-parameter overload gets all three, a two-parameter one
            // gets (inflater, null) and a one-parameter one gets (inflater).
            val args = arrayOf<Any?>(inflater, null, false).copyOf(inflate.parameterCount)
            // inflate is static on generated bindings, so the receiver passed to invoke is null.
            val binding = inflate.invoke(null, *args) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }

    @Test
    fun bindingOfALayoutWithoutItsViewsNamesTheMissingId() {
        // A bare FrameLayout has none of the required child views, so bind is expected to fail
        // with a NullPointerException whose message names the missing id.
        val e = runCatching { ProfileCardBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        assertTrue(e is NullPointerException && e.message!!.startsWith("Missing required view with ID: "))
    }

    /** The greetings list inflates its rows through DataBindingUtil; only an approved greeting opens. */
    @Test
    fun greetingsShowTheirReviewStateAndOnlyApprovedOnesOpen() {
        val opened = ArrayList<MyCallResponse>()
        // Position 0 is an approved greeting and position 1 is one still under review, so the same
        // holder can be bound to each in turn.
        val list = arrayListOf(MyCallResponse(1, "早安", "日常", checked = true), MyCallResponse(2, "晚安", checking = true))
        // Only the second callback is observed: it records each greeting that the adapter opens.
        val adapter = MyCallAdapter(context, list, {}, { opened += it })
        val holder = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals("审核中", holder.binding.tvState.text.toString())
        assertEquals(View.GONE, holder.binding.tvTag.visibility)
        // Clicking the under-review row must only show the waiting toast. The check at the end
        // proves it added nothing to opened.
        holder.binding.root.performClick()
        assertEquals("这个招呼还在审核中，请耐心等待", ShadowToast.getTextOfLatestToast())
        // Rebinding the same holder to the approved greeting hides the state label that the
        // previous bind had shown.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.binding.tvState.visibility)
        holder.binding.root.performClick()
        assertEquals(listOf(list[0]), opened)
        // Removing id 1 drops one of the two greetings, leaving a single item.
        adapter.removeById(1)
        assertEquals(1, adapter.itemCount)
    }

    /**
     * A nested Kotlin class is static and has the no-argument constructor the fragment framework
     * needs to instantiate it.
     */
    class Page : Fragment()

    @Test
    fun pagerShowsTheFragmentOfEachPosition() {
        /**
         * setup() drives the activity through create, start and resume, so fragments can be added.
         */
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pages = listOf(Page(), Page())
        val pager = ViewPager2(activity).apply { adapter = PagerFragmentAdapter(activity, pages) }
        activity.setContentView(pager)
        /**
         * An exact 1080x1920 measure and layout makes ViewPager2's inner RecyclerView lay out and
         * attach the current page.
         */
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        assertTrue(waitFor { pages[0].isAdded })
        /**
         * Jumping without animation and laying out again brings page 1 on screen; waitFor then
         * polls until it is resumed.
         */
        pager.setCurrentItem(1, false)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        assertTrue(waitFor { pages[1].isResumed })
    }
}
