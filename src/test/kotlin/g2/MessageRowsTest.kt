/*
 * End-to-end tests of the message tab as MainActivity shows it. The tests cover conversation rows,
 * entry rows, the top bar, the live strip, multi-select deletion, the error footer and the like-me
 * badge. Each test logs a member in, then open starts a local backend with canned replies. open
 * creates the activity, reseeds the conversation table and resumes it. It then finds the message
 * fragment and its two lists. layout repeatedly measures both lists at large exact sizes, so every
 * row and tile is bound. Taps are checked through the intents the shadow application records,
 * which started() pops one at a time.
 */
package g2

import S1.a0w
import adapter.BaseConversationViewHolder
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.conversation2.LikeMeViewHolder
import app.message.codec.ContentCodec
import app.message.db.DatabaseManager
import chattype.SayHiEntry
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageMemberEntity
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.utils.PrefUtils
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.member_detail.MemberDetailActivity
import com.yidui.ui.message.fragment.FriendsConversationFragment
import holder.ConversationNormalHolder
import me.yidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import router.TabRouter
import shared.startBackend
import shared.waitFor

/** The message tab's rows, top bar, live strip and footer as MainActivity's message page shows them. */
@RunWith(RobolectricTestRunner::class)
class MessageRowsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by open; the tests reach the page's adapter and view model through it.
     */
    private lateinit var page: FriendsConversationFragment
    private lateinit var rows: RecyclerView
    private lateinit var top: RecyclerView

    @Before
    fun login() {
        // Every test starts with a stored current member, id 1001 with a token.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; token = "token" })
    }

    /**
     * Each conversation gets preview "hi", 2 unread and a member with id "m"+id and nickname
     * "N"+id. The lambda then edits that member.
     */
    private fun conversation(id: String, type: SayHiEntry?, member: MessageMemberEntity.() -> Unit = {}) = ConversationEntity().apply {
        this.id = id; conversation_type = type; msg_preview = "hi"; unreadCount = 2
        user = MessageMemberEntity().apply { this.id = "m$id"; nick_name = "N$id"; member() }
    }

    /** Opens the main screen on the message tab over the stored [conversations]. */
    private fun open(vararg conversations: ConversationEntity, replies: Map<String, String> = emptyMap()) {
        startBackend(replies)
        // The extra selects the message tab as the starting tab.
        val intent = Intent(app, MainActivity::class.java).putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_MESSAGE))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // The table is emptied and seeded between create and start, so by the time the page
        // resumes it holds exactly the given conversations.
        val dao = DatabaseManager.getDatabase().conversationDao()
        dao.getAll().forEach { dao.delete(it.id) }
        conversations.forEach { dao.insert(it) }
        controller.start().resume().visible()
        // The message page is looked up by its tab tag, so a different tag or fragment class makes
        // this cast fail.
        page = controller.get().supportFragmentManager.findFragmentByTag(TabRouter.TAB_MESSAGE) as FriendsConversationFragment
        val root = page.requireView() as ViewGroup
        // The tests depend on this child order: the top bar first, then the rows list.
        top = root.getChildAt(0) as RecyclerView
        rows = root.getChildAt(1) as RecyclerView
        layout()
    }

    /**
     * The block always answers false, so waitFor never finds its condition met. Measure and layout
     * passes keep running until waitFor stops on its own, which lets asynchronous data reach the
     * views.
     */
    private fun layout() = waitFor {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // An 8000-pixel height lays out every row at once, and a 4000-pixel wide top bar fits
        // several tiles.
        rows.measure(exactly(1080), exactly(8000)); rows.layout(0, 0, 1080, 8000)
        top.measure(exactly(4000), exactly(400)); top.layout(0, 0, 4000, 400)
        false
    }

    /**
     * Only rows that are laid out are searched, and first throws when no holder carries the id.
     */
    private fun row(id: String) = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
        .first { (it as? BaseConversationViewHolder)?.conversation?.id == id }

    /**
     * Each call removes the intent it returns, so consecutive taps are checked one intent at a
     * time. It gives null when nothing has started.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun aNormalRowShowsItsMembersBadgesAndItsTapOpensTheChat() {
        // The police mark for "7" matches the police row's member_id 7.
        com.yidui.utils.AppConfig.saveV3Configuration(com.yidui.model.config.V3Configuration().apply { police_mark = mapOf("7" to "1") })
        open(conversation("c0", SayHiEntry.NORMAL) { age = 25; city = "Hangzhou"; vip = true; online = 1 },
            conversation("police", SayHiEntry.CYBER_POLICE) { member_id = 7 })
        val normal = row("c0") as ConversationNormalHolder
        // Age 25 and city "Hangzhou" read "[25岁·Han...]": the city is cut to three letters plus
        // "...".
        assertEquals("[25岁·Han...]", normal.binding.tvLocationAge.text.toString())
        // The badges with no picture of their own show a placeholder: VIP, online dot, police mark.
        for (image in listOf<android.widget.ImageView>(normal.binding.ivVip, normal.binding.ivOnline, row("police").itemView.findViewById(R.id.iv_cert)))
            // The failure message is the badge view's resource entry name, naming whichever badge
            // has no size or drawable.
            assertTrue(image.resources.getResourceEntryName(image.id), image.isShown && image.width > 0 && image.height > 0 && image.drawable != null)
        normal.itemView.performClick()
        assertEquals("c0", started()!!.getStringExtra("conversation_id"))
    }

    @Test
    fun aNormalRowsAvatarOpensTheMembersProfile() {
        // Both member endpoints are answered, so the profile page can fill its title, info line
        // and verification notice.
        open(conversation("c0", SayHiEntry.NORMAL), replies = mapOf(
            "GET/v3/members/mc0/info.json" to """{"id":"mc0","nickname":"Ann","location":"Hangzhou"}""",
            "GET/v3/members/compliance_info.json" to """{"real_name_verified":true,"notice":"已实名"}"""))
        (row("c0") as ConversationNormalHolder).binding.ivHead.performClick()
        // The profile is built from the intent that the avatar tap started, and its content
        // arrives asynchronously.
        val profile = Robolectric.buildActivity(MemberDetailActivity::class.java, started()).setup().get()
        val text = { id: Int -> profile.findViewById<TextView>(id).text.toString() }
        assertTrue(waitFor { text(R.id.sharedb_title) == "Ann" && text(R.id.sharedb_info).contains("Hangzhou") })
        assertTrue(waitFor { (profile.findViewById<ViewGroup>(R.id.sharedb_container).getChildAt(0) as TextView).text.contains("已实名") })
    }

    @Test
    fun aLongPressOffersMultiSelectAndTheBottomBarDeletesTheSelectedRows() {
        open(conversation("c0", SayHiEntry.NORMAL), conversation("c1", SayHiEntry.NORMAL))
        // The long press shows a popup whose multi-select button enters selection mode. The
        // long-pressed c0 is not selected: only the later tap on c1 selects a row.
        row("c0").itemView.performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.multi_select_button).performClick()
        layout()
        row("c1").itemView.performClick()
        layout()
        val bar = shadowOf(app).latestPopupWindow.contentView
        // One selected row puts the count in the delete button's label.
        assertEquals("删除(1)", bar.findViewById<TextView>(R.id.delete_button).text.toString())
        bar.findViewById<View>(R.id.delete_button).performClick()
        (ShadowDialog.getLatestDialog() as CustomTextHintDialog).positiveButton.performClick()
        layout()
        // After the dialog is confirmed, only c0 is left in the table and in the adapter.
        assertEquals(listOf("c0"), DatabaseManager.getDatabase().conversationDao().getAll().map { it.id })
        assertEquals(1, page.conversationAdapter.itemCount)
    }

    @Test
    fun eachEntryRowOpensItsPage() {
        // linkedMapOf keeps insertion order, so rows are tapped in this order. Keys are entities
        // and values are the simple class name each tap should open.
        val expected = linkedMapOf(
            conversation("sys", SayHiEntry.SYSTEM_MSG) to "MessageUI",
            conversation("ai", SayHiEntry.AI_ASSISTANT_LU) to "MessageUI",
            conversation("liked", SayHiEntry.BE_LIKED_LIST) to "StandardContainerActivity",
            conversation("visit", SayHiEntry.RECENT_VISITOR) to "VisitorRecordActivity",
            conversation("calls", SayHiEntry.VIDEO_BLIND_DATE) to "CallRecordActivity",
            conversation("police", SayHiEntry.CYBER_POLICE) to "MessageUI",
            conversation("fix", null).apply { schema = "RecommendVideoRoom" } to "BaseLiveRoomActivity",
            conversation("pk", SayHiEntry.FIXED_RECOMMEND_PK_USER_AUDIO) to "PkLiveRoomActivity",
            conversation("team", SayHiEntry.SMALL_TEAM) to "LiveGroupActivity",
            conversation("family", SayHiEntry.FAMILY_ROOM_PAGE) to "FamilyHomeActivity",
            conversation("charm", SayHiEntry.CHARM_USER_ENTRANCE) to "DetailWebViewActivity",
        )
        // The family reply gives the family row an id, "f1", to open.
        open(*expected.keys.toTypedArray(), replies = mapOf("v3/families/member_info.json" to """{"family_info":{"id":"f1"}}"""))
        val opened = expected.keys.associate { c ->
            row(c.id).itemView.performClick()
            var intent: Intent? = null
            // Some rows start their page asynchronously, so the wait polls until an intent is
            // recorded.
            waitFor { intent = started(); intent != null }
            // Only the class name after the last '.' is compared. A row that starts nothing maps
            // to null and fails the final check.
            c.id to intent?.component?.className?.substringAfterLast('.')
        }
        // The expected entities are re-keyed by id, so both maps compare as id to class name.
        assertEquals(expected.mapKeys { it.key.id }, opened)
    }

    @Test
    fun theTopBarAndTheLiveStripShowTheRecommendedRoomsAndOpenThem() {
        // Three recommended entries come back: like-me with 3 unread, a live audio room hosted by
        // Ann, and a recent-visitor shortcut. They fill the top bar in that order.
        open(conversation("c0", SayHiEntry.NORMAL), replies = mapOf("v3/chats/recommend_live_rooms.json" to
            """{"code":0,"data":[{"type":"like_me","conversation_id":"lm","tag":"喜欢我","unread_count":3},
               {"type":"audio","conversation_id":"r1","tag":"语音","member":{"id":"m7","nickname":"Ann","live_status":{"is_live":true,"room_id":"9"}}},
               {"type":"recent_visitor","conversation_id":"rv","tag":"访客"}]}"""))
        assertEquals(3, top.adapter!!.itemCount)
        val likeMe = top.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("3", likeMe.findViewById<TextView>(R.id.tv_unread).text.toString())
        // its title under its avatar, as the live tiles' names
        assertTrue(likeMe.findViewById<View>(R.id.text_entry).top >= likeMe.findViewById<View>(R.id.iv_top_chat).bottom)
        // The like-me tile opens the say-hi card list.
        likeMe.performClick()
        assertEquals("SayHiCardListActivity", started()!!.component!!.shortClassName.substringAfterLast('.'))
        // The live tile is scrolled into view and laid out before its holder is fetched.
        // findViewHolderForAdapterPosition returns null for unbound positions.
        top.scrollToPosition(1); layout()
        top.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("BaseLiveRoomActivity", started()!!.component!!.shortClassName.substringAfterLast('.'))
        // The rows list's position 0 is the live strip built from the same audio entry, titled
        // with the host's nickname.
        val strip = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ann", strip.findViewById<TextView>(R.id.Ya0).text.toString())
        strip.performClick()
        assertEquals("BaseLiveRoomActivity", started()!!.component!!.shortClassName.substringAfterLast('.'))
        // A shortcut tile without a recom_id opens its page too.
        top.scrollToPosition(2); layout()
        top.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("VisitorRecordActivity", started()!!.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun twoLiveTilesSitSideBySideOverEveryRowAndEachRowsTitleAndOnlineHintRead() {
        // Builds one live audio entry whose host is live in room "9".
        val live = { id: String, name: String -> """{"type":"audio","conversation_id":"$id","member":{"id":"m$id","nickname":"$name","live_status":{"is_live":true,"room_id":"9"}}}""" }
        // Entry rows built here have no member, so their titles cannot come from a nickname.
        val bare = { id: String, type: SayHiEntry -> ConversationEntity().apply { this.id = id; conversation_type = type; unreadCount = 1 } }
        open(conversation("c0", SayHiEntry.NORMAL), bare("sys", SayHiEntry.SYSTEM_MSG), bare("note", SayHiEntry.NOTIFICATION),
            bare("official", SayHiEntry.OFFICIAL_ACCOUNT),
            replies = mapOf("v3/chats/recommend_live_rooms.json" to """{"code":0,"data":[${live("r1", "Ann")},${live("r2", "Bea")}]}"""))
        // the page as the screen lays it out: the strip takes its tiles' height, the rows the rest
        val root = page.requireView()
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // The whole page is laid out at screen size until the strip and the four rows, five
        // children in all, are present.
        assertTrue(waitFor { root.measure(exactly(1080), exactly(1920)); root.layout(0, 0, 1080, 1920); rows.childCount >= 5 })
        val (first, second) = (0..1).map { top.findViewHolderForAdapterPosition(it)!!.itemView }
        // The message shows both edges. The tiles must share a top, must not overlap, and must
        // both fit within 1080 pixels.
        assertTrue("${first.right} / ${second.left}", first.right <= second.left && first.top == second.top && second.right <= 1080)
        val name = first.findViewById<TextView>(R.id.top_avatar_nickname)
        assertEquals("Ann", name.text.toString())
        assertTrue(name.top >= first.findViewById<View>(R.id.top_avatar_bg).bottom)
        val titles = listOf("c0", "sys", "note", "official").associateWith { id ->
            val title = row(id).itemView.findViewById<TextView>(R.id.Ya0)
            val behind = ((row(id).itemView.background as? GradientDrawable)?.color?.defaultColor) ?: Color.WHITE
            // The title must reach a contrast ratio of at least 4.5:1 against the row's solid
            // background color, or against white when the background is not a GradientDrawable.
            assertTrue("$id: title unreadable", ColorUtils.calculateContrast(title.currentTextColor, behind) >= 4.5)
            title.text.toString()
        }
        // The normal row shows its member's nickname, while each entry type shows its own fixed
        // title.
        assertEquals(mapOf("c0" to "Nc0", "sys" to "系统消息", "note" to "互动通知", "official" to "红娘专属团"), titles)
        // the online hint reads in both its states on the plain, highlighted and rank backgrounds
        val hint = (row("c0") as ConversationNormalHolder).binding.tvOnlineHint
        // Both online states, 1 and 0, are checked against each of the three row backgrounds, six
        // pairs in all, at the same 4.5 contrast floor.
        for (online in listOf(1, 0)) for (background in listOf(R.drawable.bg_conversation_item_normal, R.drawable.bg_conversation_item_highlight, R.drawable.bg_conversation_item_rank)) {
            hint.updateMemberStatus(online)
            val behind = (androidx.core.content.ContextCompat.getDrawable(app, background) as GradientDrawable).color!!.defaultColor
            assertTrue("${hint.text} unreadable", ColorUtils.calculateContrast(hint.currentTextColor, behind) >= 4.5)
        }
    }

    @Test
    fun aRecommendedRoomThatFailsToLoadReloadsTheList() {
        // A recommended video room with an encoded room_id of 77, and no conversation type, so the
        // schema decides where a tap goes.
        val fix = conversation("fix", null).apply { schema = "RecommendVideoRoom"; extra_type = "RecommendInfo"; content = ContentCodec.encode("""{"room_id":"77"}""") }
        // The room lookup answers "[]" instead of a room object, so opening it fails.
        open(fix, replies = mapOf("GET/v3/video_rooms/77.json" to "[]"))
        // The c1 row is inserted only after the page loaded, so the only way it appears is the
        // reload that the failed tap triggers.
        DatabaseManager.getDatabase().conversationDao().insert(conversation("c1", SayHiEntry.NORMAL))
        row("fix").itemView.performClick()
        assertTrue(waitFor { page.conversationAdapter.itemCount == 2 })
    }

    @Test
    fun aFailedPageShowsTheFooterAndATapLoadsAgain() {
        open(conversation("c0", SayHiEntry.NORMAL))
        // The page's load state is set to an a0w.a0a carrying an exception, which makes the rows
        // list end with the footer.
        page.viewModel.loadState.value = a0w.a0a(RuntimeException("offline"))
        layout()
        // The footer is the last adapter position. Tapping it must move the load state away from
        // a0a.
        rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.performClick()
        assertTrue(page.viewModel.loadState.value !is a0w.a0a)
    }

    @Test
    fun theLikeMeRowRedrawsItsBadgeWhenOnlyTheCountChanges() {
        // The like-me option is stored before the activity opens, so the page starts with it.
        PrefUtils.putJson(app, PrefUtils.KEY_CONFIGURATION, ConfigurationModel().apply { like_me_opt = ConfigurationModel.LikeMeOpt().apply { opt = 1 } })
        open(conversation("like", SayHiEntry.BE_LIKED_LIST).apply { like_count = 3 })
        val dao = DatabaseManager.getDatabase().conversationDao()
        // The stored like-me row is written again with a like count of 120, and the page refreshes
        // without any other change to the row.
        dao.insert(dao.getAll().first().apply { like_count = 120 })
        page.viewModel.refresh()
        layout()
        val likeMe = row("like") as LikeMeViewHolder
        // 120 is shown as "99+", the same cap as the unread badge.
        assertEquals("99+", likeMe.itemView.findViewById<TextView>(R.id.tv_beliked_num).text.toString())
    }
}
