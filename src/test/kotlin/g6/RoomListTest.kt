/*
 * Exercises the main screen's find-friends tab and its room adapter under Robolectric. A logged-in
 * member is saved before each test, and a ReplyBackend serves fixed room and tab lists where a
 * test needs one. openRoomsTab starts the main screen on that tab and fetches its fragment by tag.
 * Tests then measure and lay out the fragment's root by hand, so that the RecyclerViews bind rows
 * that can be inspected. The first test checks row content, placeholders, category switching and
 * which room screen a click starts; the second scrolls through 30 rows whose label images load or
 * fail; the third calls LiveRoomItemAdapter directly.
 */
package g6

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.bean.FindFriendRoomBean
import findfriend.room.FindFriendRoomFragment
import findfriend.room.adapter.LiveRoomItemAdapter
import g6.ReplyBackend.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.yidui.ui.live.base.BaseLiveRoomActivity
import com.yidui.ui.live.video.bean.VideoRoom
import router.RouterHelper
import router.TabRouter

/** The find-friends tab the main screen opens, and its room rows. */
@RunWith(RobolectricTestRunner::class)
class RoomListTest {

    /** The main screen keeps only a logged-in member. */
    @Before
    fun login() {
        // Stored through ExtCurrentMember, so each main screen a test builds finds a member.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "1001"; token = "token" })
    }
    /**
     * Stays null in the adapter-only test, which starts no server; tearDown then skips the stop.
     */
    private var backend: ReplyBackend? = null

    @After
    fun tearDown() {
        backend?.stop()
    }

    /**
     * Every room built here has the ktv category; only room_id and recom_id vary.
     */
    private fun room(id: String, recom: String) = FindFriendRoomBean().apply { room_id = id; recom_id = recom; category = "ktv" }

    /** The main screen opened on its find-friends tab, and that tab's page. */
    private fun openRoomsTab(): Pair<MainActivity, FindFriendRoomFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_LIVE_LOVE))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return main to main.supportFragmentManager.findFragmentByTag(TabRouter.TAB_LIVE_LOVE) as FindFriendRoomFragment
    }

    @Test
    fun mainScreenOpensTheRoomsTabWithTheBackendsRooms() {
        // A first main screen is set up before the backend and its replies exist; the tab is read
        // from a second screen opened below.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // r1 is locked and has a label URL that loads nothing; r2 is an audio room with
        // ksong_apply set. The tabs reply gives two categories, all and good_voice.
        backend = ReplyBackend(mapOf(
            "GET/v3/new_video_rooms/live_list_new" to
                """{"code":0,"data":[{"room_id":"r1","room_name":"好声音","category":"good_voice","member":{"nickname":"Ann"},"is_lock":true,"label_url":"none.png"},{"room_id":"r2","audio":1,"category":"good_voice","ksong_apply":1}]}""",
            "GET/v3/new_video_rooms/live_tabs" to """{"code":0,"data":[{"name":"全部","category":"all"},{"name":"好声音","category":"good_voice"}]}""",
        ))
        val (main, page) = openRoomsTab()
        assertTrue(waitFor { page.adapter?.itemCount == 2 })
        val root = page.view as android.view.ViewGroup
        // The fragment root holds the category row at index 0 and the room list at index 1.
        val (tabs, list) = root.getChildAt(0) as RecyclerView to root.getChildAt(1) as RecyclerView
        assertTrue(waitFor { tabs.adapter?.itemCount == 2 })
        // Without a measure and layout pass the RecyclerViews attach no view holders, and
        // findViewHolderForAdapterPosition returns null.
        root.measure(0, 0)
        root.layout(0, 0, 1080, 1920)
        assertEquals("Ann", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(me.yidui.R.id.nw).text)
        // The lock and the label pictures (a label url that loads nothing, the singing label) show a
        // placeholder.
        val row = { position: Int, id: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.ImageView>(id) }
        for (image in listOf(row(0, me.yidui.R.id.Um), row(0, me.yidui.R.id.qw), row(1, me.yidui.R.id.sw)))
            // Each image must be visible, laid out to a non-zero size and hold a drawable, whether
            // or not its picture loaded.
            assertTrue(image.isShown && image.width > 0 && image.height > 0 && image.drawable != null)
        // the label's placeholder is not the avatar's
        val colour = { d: android.graphics.drawable.Drawable? -> (d as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        // Both drawables must be GradientDrawables; the cast in colour throws otherwise.
        assertNotEquals(colour(root.context.getDrawable(me.yidui.R.drawable.zh)), colour(row(0, me.yidui.R.id.qw).drawable))
        // Picking a category in the select row lists that category's rooms, the old list's room too.
        val before = page.adapter!!.items
        // Position 1 is the good_voice category from the tabs reply.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(me.yidui.R.id.text_desc).performClick()
        assertTrue(waitFor { backend!!.requests("/v3/new_video_rooms/live_list_new").any { it.query?.contains("category=good_voice") == true } })
        assertTrue(waitFor { page.adapter!!.items !== before })
        // The backend answers the same two rooms for any query, so the count stays 2 after the
        // switch.
        assertEquals(2, page.adapter!!.itemCount)
        // A row opens its room by kind: a video room, and an audio row's voice room.
        root.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes each intent it returns, so the second click's intent is the
        // next one read. r1 has no audio flag and opens as a VideoRoom, while r2 has audio set to
        // 1.
        assertTrue(shadowOf(main).nextStartedActivity.getSerializableExtra(BaseLiveRoomActivity.EXTRA_ROOM) is VideoRoom)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(shadowOf(main).nextStartedActivity.getSerializableExtra(BaseLiveRoomActivity.EXTRA_ROOM) is com.yidui.ui.live.audio.seven.bean.Room)
    }

    @Test
    fun scrolledRowsShowTheirOwnLabelOrTheLabelPlaceholder() {
        // 30 rooms: the even ones' label pictures load (each i + 1 px wide), the odd ones' fail.
        val dir = java.nio.file.Files.createTempDirectory("labels").toFile()
        // For even i a PNG i + 1 pixels wide and 1 high is written, so row 4 must show a 5-pixel
        // bitmap. Odd i writes nothing, so its label path names a missing file.
        val rooms = (0 until 30).joinToString(",") { i ->
            val label = java.io.File(dir, "$i.png")
            if (i % 2 == 0) javax.imageio.ImageIO.write(java.awt.image.BufferedImage(i + 1, 1, 1), "png", label)
            """{"room_id":"r$i","category":"ktv","label_url":"${label.path}"}"""
        }
        backend = ReplyBackend(mapOf("GET/v3/new_video_rooms/live_list_new" to """{"code":0,"data":[$rooms]}"""))
        val (main, page) = openRoomsTab()
        assertTrue(waitFor { page.adapter?.itemCount == 30 })
        val root = page.view as android.view.ViewGroup
        val list = root.getChildAt(1) as RecyclerView
        // Unlike the earlier helper, this returns null for a drawable that is not a
        // GradientDrawable, so a loaded bitmap compares unequal instead of throwing.
        val colour = { d: android.graphics.drawable.Drawable? -> (d as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor }
        val placeholder = colour(main.getDrawable(me.yidui.R.drawable.placeholder_label))
        for (position in 0 until 30) {
            // Scrolling first, then measuring exactly 1080 by 1920 and laying out, binds the row
            // at this position before it is looked up.
            list.scrollToPosition(position)
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val label = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.ImageView>(me.yidui.R.id.qw)
            // The message names the failing row, and the wait covers an image load that finishes
            // after binding.
            assertTrue("row $position", waitFor {
                if (position % 2 == 0) (label.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width == position + 1
                else colour(label.drawable) == placeholder
            })
        }
    }

    @Test
    fun aRoomListedAgainUpdatesOnlyItsOwnRow() {
        val adapter = LiveRoomItemAdapter(RuntimeEnvironment.getApplication(), null, true)
        // b is listed again with recom_id 2. The result keeps b in its first place with the newer
        // data and appends only c, giving a-1, b-2, c-2.
        adapter.setDataList(mutableListOf(room("a", "1"), room("b", "1")))
        adapter.addData(mutableListOf(room("b", "2"), room("c", "2")))
        assertEquals(listOf("a" to "1", "b" to "2", "c" to "2"), adapter.items!!.map { it.room_id to it.recom_id })
        // KTV audio rooms get the KTV status effect.
        assertEquals("live_status_ktv.svga", adapter.getSvgaFileName(room("k", "1").apply { audio = 1; ktv = 1 }))
    }
}
