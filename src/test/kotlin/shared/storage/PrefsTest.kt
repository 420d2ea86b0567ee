/*
 * Checks that the app's key-value helpers share one store: a value put through one helper is seen,
 * and removed, through the others. It also checks that teen mode set through TeenModeManager shows
 * in ModeManager. A second test starts with no configuration saved, saves configurations through
 * AppConfig and reads them back through other helpers.
 */
package shared.storage

import com.yidui.model.config.ProductConfig
import com.yidui.model.config.V3ModuleConfiguration
import com.yidui.ui.pay.PayExpUtils
import com.yidui.model.config.V3Configuration
import com.yidui.utils.ActivityUtils
import com.yidui.utils.AppConfig
import com.yidui.utils.ConfigUtils
import com.yidui.utils.PrefUtils
import com.yidui.utils.PreferenceUtils
import com.yidui.utils.SpUtils
import helper.PayRefreshManager
import mode.ModeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import teenmode.TeenModeManager

/** The app's key-value stores and the configurations saved in them. */
@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aValueWrittenThroughOneHelperIsReadThroughTheOthers() {
        SpUtils.putString("nick", "小明")
        assertEquals(listOf("小明", "小明", "小明"), listOf(PreferenceUtils.get("nick"), ActivityUtils.getString(app, "nick"), PrefUtils.getString("nick")))
        ActivityUtils.setBoolean(app, "guide_shown", true)
        assertTrue(SpUtils.getBoolean(app, "guide_shown") && PreferenceUtils.getBoolean("guide_shown"))
        // A fourth argument to putString is also stored under the key with _type appended, here
        // last_gift_type.
        ActivityUtils.putString(app, "last_gift", "g1", "live_room")
        assertEquals("live_room", SpUtils.getString("last_gift_type"))
        PrefUtils.remove("nick")
        assertNull(PreferenceUtils.get("nick"))
        TeenModeManager.setTeenMode(true)
        assertTrue(ModeManager.isRestricted())
    }

    @Test
    fun savedConfigurationsRoundTripAndAnUnsavedOneReadsEmpty() {
        // With nothing saved, the V3 configuration reads as null, but the module configuration
        // reads as an object whose fields are null.
        assertNull(AppConfig.getV3Configuration())
        assertNull(AppConfig.getV3ModuleConfig().chat_ticket_config)
        AppConfig.saveV3Configuration(V3Configuration().apply { pay_exp_enabled = listOf("first_pay") })
        // Saving the V3 configuration is enough for PayExpUtils to see first_pay as enabled.
        assertTrue(PayExpUtils.isEnabled("first_pay"))
        assertEquals(listOf("first_pay"), ConfigUtils.getV3Configuration(app)?.pay_exp_enabled)
        AppConfig.saveV3ModuleConfig(V3ModuleConfiguration().apply {
            chat_ticket_config = V3ModuleConfiguration.ChatTicketConfig().apply { enable = true; receive_money_conversation_icon = "t.png" }
        })
        assertEquals("t.png", ActivityUtils.loadModuleConfiguration(app)?.chat_ticket_config?.receive_money_conversation_icon)
        AppConfig.saveProductConfig(ProductConfig().apply { first_pay_v2 = ProductConfig.FirstPayV2() })
        // Freshly saved, the product configuration reads as not paid, and
        // PayRefreshManager.refresh must then mark it paid while keeping first_pay_v2.
        assertFalse(AppConfig.loadProductConfig()!!.paid)
        PayRefreshManager.refresh(app)
        assertTrue(AppConfig.getProductConfig()!!.paid)
        assertTrue(AppConfig.getProductConfig()!!.first_pay_v2 != null)
    }
}
