package g6

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import app.common.http.ApiErrorHandler
import app.router.RouterNavigator
import com.yidui.ui.home.MainActivity
import com.yidui.ui.pay.BuyRoseActivity
import com.yidui.ui.pay.PayResultActivity
import g6.G6Backend.Companion.waitFor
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
    private lateinit var backend: G6Backend

    @Before
    fun setUp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        backend = G6Backend(
            mapOf(
                "GET/v3/products/roses" to """[{"id":"p1","name":"99玫瑰","price":10,"rose_count":99,"sku_type":3}]""",
                "POST/v3/orders" to """{"out_trade_no":"T1","pay_sign_mode":"pay","alipay_app":{"sign_str":"s"},"douyin_app":{"prepay_id":"pp","sign":"sg"}}""",
            )
        )
    }

    @After
    fun tearDown() = backend.stop()

    private fun openRosePage(): BuyRoseActivity {
        // The route registered at start leads here; it opens the page with where it was asked from.
        assertEquals(BuyRoseActivity::class.java, RouterNavigator.find(ApiErrorHandler.BUY_ROSES_PATH))
        val intent = Intent(RuntimeEnvironment.getApplication(), BuyRoseActivity::class.java).putExtra("pay_from", "click_send_gift%Conversation")
        val page = Robolectric.buildActivity(BuyRoseActivity::class.java, intent).setup().get()
        assertTrue(waitFor { (page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).childCount > 1 })
        return page
    }

    private fun BuyRoseActivity.button(text: String): Button {
        val list = window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<Button>().first { it.text == text }
    }

    @Test
    fun alipayOrderIsMadeAndTheUnpaidAnswerShowsFailure() {
        openRosePage().button("支付宝支付").performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "支付失败" })
        val order = backend.requests("/v3/orders").single().body
        assertTrue(order, order.contains("pay_method=alipay_app") && order.contains("product_id=p1") && order.contains("from=click_send_gift"))
        // Unpaid: no result page opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == PayResultActivity::class.java.name })
    }

    @Test
    fun douyinWithoutTheAppAsksToInstallIt() {
        openRosePage().button("抖音支付").performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "请先安装或升级抖音后再支付" })
        assertEquals(1, backend.requests("/v3/orders").count { it.body.contains("pay_method=douyin_pay") })
    }
}
