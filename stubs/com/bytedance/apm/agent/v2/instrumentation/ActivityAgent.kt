// Stand-in for the Volcengine APMPlus page tracer (com.bytedance.apm.agent.v2.instrumentation),
// which this build can't have: it keeps the last traced activity steps in memory.
package com.bytedance.apm.agent.v2.instrumentation

object ActivityAgent {
    val traces = ArrayList<String>()

    @JvmStatic
    fun onTrace(activityName: String, method: String, isStart: Boolean) {
        synchronized(traces) {
            if (traces.size >= 200) traces.removeAt(0)
            traces.add("$activityName#$method:${if (isStart) "start" else "end"}")
        }
    }
}
