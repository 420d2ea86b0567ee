package g2

import analytics.ProcessorTracker
import app.apm.VolcengineMonitor
import com.apm.insight.MonitorCrash
import com.bytedance.apm.agent.v2.instrumentation.AppAgent
import com.mltech.apm.core.tools.monitor.MonitorManager
import com.yidui.ui.home.MainActivity
import ia.ProcessorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ra.LocationSdk

/** What the program's start brings up of this part: tracing, APM monitors, location and beauty telemetry. */
@RunWith(RobolectricTestRunner::class)
class G2StartTest {
    @Test
    fun theStartTracesItselfAndStartsTheMonitorsLocationAndProcessorTelemetry() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(AppAgent.getCosts().keys.containsAll(listOf("<init>", "attachBaseContext", "onCreate")))
        assertTrue(MonitorManager.monitors.any { it is VolcengineMonitor })
        assertTrue(MonitorCrash.latest != null)
        assertEquals("BaiduMap", LocationSdk.settings.provider())
        assertTrue(ProcessorManager.listener is ProcessorTracker)
    }
}
