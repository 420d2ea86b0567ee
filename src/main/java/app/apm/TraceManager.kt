/*
 * Reports the start and end of application lifecycle steps to the APM agent by mapping each
 * TraceMethod to the method name passed to AppAgent.onTrace; the start of CONSTRUCT also turns on
 * the page-load switch before its trace call.
 */
package app.apm

import com.bytedance.apm.agent.v2.InstructOperationSwitch
import com.bytedance.apm.agent.v2.instrumentation.AppAgent

object TraceManager {
    enum class TraceMethod {
        CONSTRUCT,
        ATTACH_BASE_CONTEXT,
        ON_CREATE,
    }

    fun trace(method: TraceMethod, isStart: Boolean) {
        when (method) {
            TraceMethod.CONSTRUCT -> {
                if (isStart) {
                    InstructOperationSwitch.sPageLoadSwitch = true
                }
                AppAgent.onTrace("<init>", isStart)
            }
            TraceMethod.ATTACH_BASE_CONTEXT -> {
                AppAgent.onTrace("attachBaseContext", isStart)
            }
            TraceMethod.ON_CREATE -> {
                AppAgent.onTrace("onCreate", isStart)
            }
        }

    }
}
