/*
 * Checks two tabs of the main screen against a ReplyBackend created per test and stopped in
 * tearDown. The home tab test loads one recommended member, clicks its say-hi button and waits for
 * the follow request and for the card text to change. The Me tab test saves a member with avatar
 * status 2 and expects one avatar prompt with its counter at 1. It then expects a second checkAuth
 * on the same day to leave the counter unchanged.
 */
package g6

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.home.recommend.HomeFragment
import com.yidui.ui.me.YiduiMeFragment2
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.view.UploadAvatarDialog
import g6.ReplyBackend.Companion.waitFor
import me.yidui.R
import mine.presenter.MePresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import router.TabRouter

/** The main screen's home tab (recommended members) and Me tab. */
@RunWith(RobolectricTestRunner::class)
class HomeMeTest {
    /**
     * Nullable so that tearDown also works when a test fails before creating a backend.
     */
    private var backend: ReplyBackend? = null

    @After
    fun tearDown() {
        backend?.stop()
    }

    @Test
    fun homeTabShowsRecommendedMembersAndSaysHiFromACard() {
        // One member u1 with conversation_id "0"; the follow reply returns conversation id c9.
        backend = ReplyBackend(mapOf(
            "GET/v3/members/recommend" to """[{"id":"u1","nickname":"Amy","online":1,"conversation_id":"0","recomId":"rc"}]""",
            "POST/v3/relations/follow" to """{"id":"c9"}""",
        ))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = main.supportFragmentManager.findFragmentByTag(TabRouter.TAB_HOME) as HomeFragment
        // The recommendation list is child 1 of the fragment's root view.
        val list = (page.view as android.view.ViewGroup).getChildAt(1) as RecyclerView
        assertTrue(waitFor { list.adapter?.itemCount == 1 })
        list.measure(0, 0)
        // The forced layout makes the list bind position 0 so its card can be read.
        list.layout(0, 0, 1080, 1920)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Amy", card.findViewById<TextView>(R.id.vY).text)
        assertEquals("打招呼", card.findViewById<TextView>(R.id.tv_conversation).text)
        // Clicking the say-hi button is expected to post a follow request.
        card.findViewById<android.view.View>(R.id.btn_conversation).performClick()
        assertTrue(waitFor { backend!!.requests("/v3/relations/follow").isNotEmpty() })
        // The follow body must name the card's member, u1.
        assertTrue(backend!!.requests("/v3/relations/follow").single().body.contains("target_id=u1"))
        // The card turns into a chat card once the conversation exists.
        assertTrue(waitFor {
            // Each round lays the list out again, so the card read is the one bound after the
            // update.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_conversation)?.text == "聊天"
        })
    }

    @Test
    fun meTabAsksForAnAvatarOncePerPeriod() {
        val app = RuntimeEnvironment.getApplication()
        // A logged-in member is saved before the main screen starts, so the Me tab loads for id 1.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1"; token = "t" })
        // The reply has avatar_status 2, which this test expects to trigger the avatar prompt.
        backend = ReplyBackend(mapOf("GET/v3/members/mine" to """{"id":"1","nickname":"Bob","avatar_status":2,"phone_validate":true}"""))
        val intent = Intent(app, MainActivity::class.java).putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_ME))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val page = main.supportFragmentManager.findFragmentByTag(TabRouter.TAB_ME) as YiduiMeFragment2
        assertTrue(waitFor { (page.view as android.view.ViewGroup).getChildAt(0).let { it as TextView }.text == "Bob" })
        // The first load opens the upload avatar dialog and stores a prompt count of 1.
        assertTrue(ShadowDialog.getLatestDialog() is UploadAvatarDialog)
        assertEquals(1, com.yidui.utils.ActivityUtils.getInt(app, MePresenter.KEY_UPLOAD_AVATAR_PROMPT_COUNT, 0))
        // Within the same day no second prompt opens.
        ShadowDialog.getLatestDialog().dismiss()
        // A fresh presenter is given a member with the same avatar_status 2, so only the stored
        // count can stop a second prompt.
        val again = MePresenter(main, page).apply { meData.member = CurrentMember().apply { id = "1"; avatar_status = 2 } }
        again.checkAuth()
        // The latest dialog is still the dismissed one, so no new dialog was shown.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, com.yidui.utils.ActivityUtils.getInt(app, MePresenter.KEY_UPLOAD_AVATAR_PROMPT_COUNT, 0))
    }
}
