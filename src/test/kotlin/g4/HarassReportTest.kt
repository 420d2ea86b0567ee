/*
 * Runs on a started program with a local backend. It stores a risk-hint message, posts the
 * report-and-block event naming that message, then calls the view model's reportAndBlock. Three
 * effects are then required: one request logged on the reports path, the stored message's enable
 * flag rewritten to false, and the latest toast text.
 */
package g4

import app.message.db.DatabaseManager
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.event.EventBusManager
import com.yidui.ui.home.MainActivity
import com.yidui.ui.message.bean.v2.event.EventShowReportAndBlockDialog
import harassment.FemaleUserHarassViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import shared.startBackend
import shared.waitFor

/** The one-tap harassment report (no screen takes its view model yet): it files the report and turns off the message's risk hint. */
@RunWith(RobolectricTestRunner::class)
class HarassReportTest {
    @Test
    fun reportAndBlockFilesTheReportAndTurnsOffTheRiskHint() {
        // The backend is kept so that its logged requests can be searched after the report goes
        // out.
        val backend = startBackend()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val messages = DatabaseManager.getDatabase().messageDao()
        // The message is stored with enable true, so the later check can pass only if the report
        // rewrites the content.
        messages.insert(MessageEntity().apply { msgId = "m1"; msgType = "RiskHint"; content = """{"enable":true,"content":"谨防诈骗"}""" })
        val vm = FemaleUserHarassViewModel(harassment.FemaleUserHarassUseCase(app.message.repository.FemaleUserHarassRepository()))
        EventBusManager.post(EventShowReportAndBlockDialog("m1")) // the dialog for message m1
        // reportAndBlock is given only the target and reporter ids; m1 is named only by the event
        // posted above.
        vm.reportAndBlock("t1", "me")
        assertTrue(waitFor { messages.getMessage("m1")?.content?.contains("\"enable\":false") == true })
        // single fails unless exactly one request went to the reports path, so a repeated report
        // would also fail here.
        val report = backend.requests().single { it.path == "/v3/reports" }
        assertTrue(report.query.contains("target_id=t1") && report.query.contains("is_report=1"))
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }
}
