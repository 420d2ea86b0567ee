// Stand-in for the Volcengine APMPlus tracing agents (com.bytedance.apm.agent.v2.instrumentation),
// which this build can't have: each call is kept in a bounded in-memory trace log.
package com.bytedance.apm.agent.v2.instrumentation

object AppAgent {
    val traces = ArrayList<String>()

    @JvmStatic
    fun onTrace(method: String, isStart: Boolean) {
        synchronized(traces) {
            if (traces.size >= 200) traces.removeAt(0)
            traces.add("app#$method:${if (isStart) "start" else "end"}")
        }
    }
}

object ActivityAgent {
    @JvmStatic
    fun onTrace(activityName: String, method: String, isStart: Boolean) {
        AppAgent.traces.let { synchronized(it) {
            if (it.size >= 200) it.removeAt(0)
            it.add("$activityName#$method:${if (isStart) "start" else "end"}")
        } }
    }
}
