/*
 * Checks several app rules under Robolectric: the moment draft cache's storage, the guest member
 * row's location and label binding, the old VIP dialog's per-scene cap, and the VIP gate on the
 * like-me conversation row. The draft test reads the shared key-value store directly. The row
 * tests bind MemberListAdapter holders against a bare RecyclerView. The VIP and like-me tests save
 * a member and configuration through AppConfig before setting up MainActivity. The class has no
 * setup or teardown of its own, so each test builds the state it reads.
 */
package g6

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.db.DatabaseManager
import app.vip.OldVipReachManager
import app.vip.VipReachNewStyle.SceneType
import com.mltech.data.account.bean.ClientLocation
import com.yidui.business.moment.publish.ui.publish.bean.PublishStorageBean
import com.yidui.feature.home.guest.bean.GuestMember
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.AppConfig
import g6.ReplyBackend.Companion.waitFor
import guest.memberlist.MemberListAdapter
import me.yidui.R
import moment.cache.PublishMomentCache
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SpHolder

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    /**
     * Builds a draft keyed by its theme id; the video path may be null.
     */
    private fun draft(theme: String, video: String?) = PublishStorageBean().apply {
        momentTheme = PublishStorageBean.MomentTheme().apply { id = theme }
        videoPath = video
    }

    @Test
    fun draftCacheKeepsOneDraftPerThemeAsJsonAndForgetsThemOnClear() {
        PublishMomentCache.add(draft("t1", null))
        // A second t1 draft replaces the first instead of adding an entry, and its video path
        // names a file that does not exist.
        PublishMomentCache.add(draft("t1", "/no/such/file.mp4"))
        PublishMomentCache.add(draft("t2", null))
        // Read as raw JSON to check the stored form: one object per theme, with t1 still ahead of
        // t2.
        val stored = JSONArray(SpHolder.keyValueEditor().getString("publish_moments_cache"))
        assertEquals(listOf("t1", "t2"), (0 until stored.length()).map { stored.getJSONObject(it).getJSONObject("momentTheme").getString("id") })
        // A draft whose video is gone comes back without it.
        assertNull(PublishMomentCache.findByTheme("t1")!!.videoPath)
        PublishMomentCache.clear()
        // clear removes every theme, including ones not looked up before.
        assertNull(PublishMomentCache.findByTheme("t2"))
    }

    @Test
    fun sameCityRowShowsADecimalDistanceInKilometres() {
        val member = GuestMember().apply {
            online = 1
            // The distance is a string in metres: 1534.5 / 1000 = 1.5345, shown to two decimals as
            // 1.53km and joined to the online text because online is 1.
            current_location = com.yidui.feature.home.guest.bean.ClientLocation().apply { district = "朝阳"; distance = "1534.5" }
        }
        val adapter = MemberListAdapter(isSameCity = true, isAll = false, members = listOf(member))
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        // The holder is created and bound by hand, so no layout pass or scrolling is needed.
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("1.53km · 在线", holder.itemView.findViewById<TextView>(R.id.text_location_city).text.toString())
        // Without a city the location tag stays empty.
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.info_location).text.toString())
    }

    @Test
    fun aRecycledRecommendRowShowsTheLabelOfTheNextMember() {
        val labelled = GuestMember().apply { labels = listOf(com.mltech.data.message.bean.LabelModel().apply { type = "salary"; value = "月薪2万" }) }
        val adapter = MemberListAdapter(isSameCity = false, isAll = false, members = listOf(GuestMember(), labelled))
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(parent, 0)
        // The same holder is bound first to a member without labels and then to the labelled one,
        // as a recycled row would be.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        val tag = holder.itemView.findViewById<TextView>(R.id.text_tag_for_recommend)
        // The tag must be visible again and show the salary label, so nothing from the first bind
        // may remain.
        assertEquals(android.view.View.VISIBLE to "月薪2万", tag.visibility to tag.text.toString())
    }

    @Test
    fun oldVipDialogShowsWithinTheSceneCapAndNotBeyond() {
        val app = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1"; token = "t" })
        // Social limits of 3 per week and per day leave room for all three calls; the scene
        // frequency of 1 is what the second LIKE_ME call runs into.
        AppConfig.saveConfiguration(ConfigurationModel().apply {
            vip_new_style_reach_list = listOf(V3Configuration.VipNewStyleReach().apply {
                package_names = listOf(app.packageName)
                enable_old_vip_reach_dialog = true
                social_weekly_limit = 3
                social_daily_limit = 3
                social_scene_frequency = 1
            })
        })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(OldVipReachManager.showBuyVipCenterDialog(SceneType.LIKE_ME, "喜欢我的", null))
        // The check never holds, so waitFor returns only once it gives up, and its result is
        // ignored.
        waitFor { false }
        assertFalse(OldVipReachManager.showBuyVipCenterDialog(SceneType.LIKE_ME, "喜欢我的", null))
        // Another social scene still has its own allowance.
        assertTrue(OldVipReachManager.showBuyVipCenterDialog(SceneType.FOLLOW_ME, null, null))
    }

    @Test
    fun likeMeRowOpensTheListOnlyWhenItNeedsNoVip() {
        val app = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1"; token = "t" })
        // With like-me optimisation on and VIP required by the V3 configuration, a click by a
        // non-VIP member is turned aside.
        AppConfig.saveConfiguration(ConfigurationModel().apply { like_me_opt = ConfigurationModel.LikeMeOpt().apply { opt = 1 } })
        AppConfig.saveV3Configuration(V3Configuration().apply { like_me_vip_required = true })
        val dao = DatabaseManager.getDatabase().conversationDao()
        // Existing conversations are deleted, so c3 is the only row the list can show.
        dao.getAll().forEach { dao.delete(it.id) }
        dao.insert(com.mltech.data.message.db.table.ConversationEntity().apply { id = "c3"; conversation_type = chattype.SayHiEntry.BE_LIKED_LIST })
        val intent = android.content.Intent(app, MainActivity::class.java)
            .putExtra(router.RouterHelper.EXTRA_TAB_INDEX, router.TabRouter.getTabIndex(router.TabRouter.TAB_MESSAGE))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val page = main.supportFragmentManager.findFragmentByTag(router.TabRouter.TAB_MESSAGE) as com.yidui.ui.message.fragment.FriendsConversationFragment
        val list = (page.requireView() as android.view.ViewGroup).getChildAt(1) as RecyclerView
        // Measures and lays out the list on each check until exactly one row is attached; the
        // result is not asserted.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        // Drains started intents up to the say-hi list page and returns null if none is queued.
        fun openedList() = generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == com.yidui.ui.message.SayHiCardListActivity::class.java.name }
        // A non-VIP member is sent to the VIP purchase page instead of the list.
        list.getChildAt(0).performClick()
        // toList drains every queued intent, so the list must hold exactly the VIP page and
        // nothing else.
        val started = generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(com.yidui.ui.me.ProductVipsActivity::class.java.name), started)
        // The default V3 configuration drops like_me_vip_required, so the same click now opens the
        // list for conversation c3.
        AppConfig.saveV3Configuration(V3Configuration())
        list.getChildAt(0).performClick()
        assertEquals("c3", openedList()!!.getStringExtra("conversation_id"))
    }
}
