/*
 * Tests two view models. PopupClickViewModel turns Analytics popup events into a ClickEvent
 * stream. MemberInfoViewModel loads compliance info from a local backend into complianceInfoFlow.
 */
package g7

import androidx.lifecycle.viewModelScope
import app.eventbus.Analytics
import app.popupclick.PopupClickViewModel
import com.yidui.ui.message.bean.ItemPopupActionEvent
import kotlinx.coroutines.launch
import memberinfo.MemberInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.startBackend
import shared.waitFor

/** The message popup-menu and member profile view models. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {

    @Test
    fun aRetreatPickedInTheMessageMenuReachesTheScreen() {
        val model = PopupClickViewModel()
        val events = mutableListOf<PopupClickViewModel.ClickEvent>()
        // The collector starts before any event is posted, so no emission is missed.
        model.viewModelScope.launch { model.eventStream.collect { events += it } }
        Analytics.post(ItemPopupActionEvent("type_retreat", mMsgId = "m1"))
        // Only the type_retreat event becomes a ClickEvent. The type_other one is dropped, leaving
        // the single id m1.
        Analytics.post(ItemPopupActionEvent("type_other", mMsgId = "m2"))
        assertTrue(waitFor { events.isNotEmpty() })
        assertEquals(listOf("m1"), events.map { (it as PopupClickViewModel.ClickEvent.RetreatEvent).id })
    }

    @Test
    fun theProfileAsksTheBackendForTheMembersComplianceInfo() {
        val backend = startBackend(mapOf("GET/v3/members/compliance_info.json" to """{"real_name_verified":true,"notice":"n"}"""))
        val model = MemberInfoViewModel()
        model.getComplianceInfo("42")
        assertTrue(waitFor { model.complianceInfoFlow.value != null })
        assertTrue(model.complianceInfoFlow.value!!.real_name_verified)
        // The member id goes out as target_id in the query.
        assertEquals("target_id=42", backend.requests().single().query)
        backend.stop()
    }
}
