/*
 * Drives the rose purchase page under Robolectric against a local backend that answers fixed JSON
 * for each method and path. setUp builds the main screen and a fresh ReplyBackend for each test,
 * and tearDown stops it. openRosePage and button find the pay buttons by their text among the
 * children of the page's root layout. Each test clicks a pay button, waits through waitFor for a
 * toast, a fragment or a recorded request, and then reads the request bodies the backend kept. The
 * third test also moves the rose page and the pay result page through the lifecycle order Android
 * uses when one screen opens over another and then closes.
 */
package g6

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import app.common.http.ApiErrorHandler
import app.common.track.SensorsTracker
import app.router.RouterNavigator
import com.yidui.ui.home.MainActivity
import com.yidui.ui.pay.BuyRoseActivity
import com.yidui.ui.pay.PayResultActivity
import com.yidui.ui.pay.bean.BuyRoseConfig
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.config.ProductConfig
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.AppConfig
import g6.ReplyBackend.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Buying roses from the route the buy-roses dialogs open: the order is made, the pay SDK stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    /**
     * Recreated in every setUp, so requests() only ever holds the current test's traffic.
     */
    private lateinit var backend: ReplyBackend

    @Before
    fun setUp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Keys are "METHOD/path". The POST reply's out_trade_no T1 is the order that the GET
        // /v3/orders/T1 reply reports as unpaid, and p1 is the product id the order body must
        // carry.
        backend = ReplyBackend(
            mapOf(
                "GET/v3/products/roses" to """[{"id":"p1","name":"99玫瑰","price":10,"rose_count":99,"sku_type":3}]""",
                "GET/v3/orders/T1" to """{"out_trade_no":"T1","status":"unpaid"}""",
                "POST/v3/orders" to """{"out_trade_no":"T1","pay_sign_mode":"pay","alipay_app":{"sign_str":"s"},"douyin_app":{"prepay_id":"pp","sign":"sg"}}""",
            )
        )
    }

    /**
     * Stops the server after each test, so the next setUp starts with no recorded requests.
     */
    @After
    fun tearDown() = backend.stop()

    private fun openRosePage(): BuyRoseActivity {
        // The route registered at start leads here; it opens the page with where it was asked from.
        assertEquals(BuyRoseActivity::class.java, RouterNavigator.find(ApiErrorHandler.BUY_ROSES_PATH))
        // The pay_from value holds a literal %, which is why the first test only checks the order
        // body for its click_send_gift prefix.
        val intent = Intent(RuntimeEnvironment.getApplication(), BuyRoseActivity::class.java).putExtra("pay_from", "click_send_gift%Conversation")
        val page = Robolectric.buildActivity(BuyRoseActivity::class.java, intent).setup().get()
        // button() searches the root layout's children, so the test waits until that layout holds
        // more than its first child before clicking.
        assertTrue(waitFor { (page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).childCount > 1 })
        return page
    }

    private fun BuyRoseActivity.button(text: String): Button {
        val list = window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        // Takes the first Button child whose text equals the argument and skips children that are
        // not buttons; first throws NoSuchElementException when none matches.
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<Button>().first { it.text == text }
    }

    @Test
    fun alipayOrderIsMadeAndTheUnpaidAnswerShowsFailure() {
        openRosePage().button("支付宝支付").performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "支付失败" })
        // single() also fails unless exactly one request reached /v3/orders.
        val order = backend.requests("/v3/orders").single().body
        assertTrue(order, order.contains("pay_method=alipay_app") && order.contains("product_id=p1") && order.contains("from=click_send_gift"))
        // Unpaid: no result page opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == PayResultActivity::class.java.name })
    }

    @Test
    fun douyinWithoutTheAppAsksToInstallIt() {
        openRosePage().button("抖音支付").performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "请先安装或升级抖音后再支付" })
        // The order is still made once before the missing app is reported.
        assertEquals(1, backend.requests("/v3/orders").count { it.body.contains("pay_method=douyin_pay") })
    }

    @Test
    fun aChatRoseOrderNotPaidOffersVipOnThePageBelowWithItsScene() {
        val app = RuntimeEnvironment.getApplication()
        // The test saves a logged-in member, a paid product config and a VIP reach entry that
        // lists this app's own package. The weekly, daily and per-scene caps of 2 leave room for
        // the two offers this test expects.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1"; token = "t" })
        AppConfig.saveProductConfig(ProductConfig().apply { paid = true })
        AppConfig.saveConfiguration(ConfigurationModel().apply {
            vip_new_style_reach_list = listOf(V3Configuration.VipNewStyleReach().apply {
                package_names = listOf(app.packageName); enable_old_vip_reach_dialog = true
                pay_weekly_limit = 2; daily_popup_limit = 2; scene_popup_limit = 2
            })
        })
        // A chat's gift ran short of roses: the order goes out under the gift dialog's buy reason,
        // with the page it was asked from as its scene.
        val scene = SensorsTracker.getCurrentActionScene()
        val intent = Intent(app, BuyRoseActivity::class.java)
            .putExtra(BuyRoseActivity.EXTRA_CONFIG, BuyRoseConfig(buyReason = "click_send_gift%Conversation"))
        val rose = Robolectric.buildActivity(BuyRoseActivity::class.java, intent).setup()
        val rosePage = rose.get()
        // Looked up again on each call, so it returns null once the dialog is dismissed and a new
        // instance when another offer opens.
        val offer = { rosePage.supportFragmentManager.findFragmentByTag("BuyVipCenterDialog") as androidx.fragment.app.DialogFragment? }
        assertTrue(waitFor { (rosePage.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).childCount > 1 })
        rosePage.button("支付宝支付").performClick()
        assertTrue(waitFor { backend.requests("/v3/orders").isNotEmpty() })
        val order = backend.requests("/v3/orders").single().body
        // The % in the buy reason arrives form-encoded, so click_send_gift%Conversation reads
        // click_send_gift%25Conversation in the body. The action scene is only checked to be
        // present and non-empty.
        assertTrue(order, order.contains("from=click_send_gift%25Conversation") && scene.isNotEmpty() && order.contains("action_scene="))
        // The pay SDK's unpaid answer offers VIP on the rose page.
        assertTrue(waitFor { offer() != null })
        // The dialog shown is matched to the scene read before the page was built, through the
        // analytics event's action_scene property.
        assertTrue(waitFor { stat.AnalyticsService.recentEvents.any { it.name == "vip_dialog_show" && it.properties["action_scene"] == scene } })
        offer()!!.dismiss()
        // The first offer must be gone, so the one awaited after the result page closes is a new
        // dialog.
        assertTrue(waitFor { offer() == null })
        // The result page a paid SDK answer opens; the backend says the order is not paid. Its offer
        // shows on the rose page below once it closes.
        PayResultActivity.showDetail(app, "T1", null, null, "alipay", false, null, null, true, "聊天")
        // Drains started intents until it reaches the one for PayResultActivity; first throws if
        // the queue runs out without it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == PayResultActivity::class.java.name }
        // Pausing the rose page, creating the result page and then stopping the rose page is the
        // order Android uses when a screen opens over another.
        rose.pause()
        val result = Robolectric.buildActivity(PayResultActivity::class.java, started).setup()
        rose.stop()
        // The result page asks the backend for order T1, whose reply says unpaid.
        assertTrue(waitFor { backend.requests("/v3/orders/T1").isNotEmpty() })
        // Closing follows the reverse order: the result page pauses, the rose page restarts and
        // resumes, and only then is the result page stopped and destroyed.
        result.get().finish()
        result.pause()
        rose.restart().resume()
        result.stop().destroy()
        assertTrue(waitFor { offer() != null })
        assertTrue(waitFor { stat.AnalyticsService.recentEvents.any { it.name == "vip_dialog_show" && it.properties["action_scene"] == "聊天" } })
    }
}
