// Stand-in for the vendor mid RTC layer's APM metric callback.
package com.mltech.mid.rtc.metric

interface MetricListener {
    fun reportApmEvent(event: String, params: Map<String, String>)
}
