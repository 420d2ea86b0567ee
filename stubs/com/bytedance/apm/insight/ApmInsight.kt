// Stand-in for the Volcengine APMPlus performance SDK (com.bytedance.apm.insight), which this
// build can't have: it keeps the init config and tags and reports nothing.
package com.bytedance.apm.insight

import android.app.Application

interface IDynamicParams {
    fun getUserId(): String?
    fun getDid(): String?
    fun getUserUniqueID(): String?
    fun getSsid(): String?
    fun getAbSdkVersion(): String?
}

class ApmInsightInitConfig private constructor(val options: Map<String, Any?>, val dynamicParams: IDynamicParams?) {
    class Builder {
        private val options = LinkedHashMap<String, Any?>()
        private var params: IDynamicParams? = null
        private fun set(key: String, value: Any?) = apply { options[key] = value }
        fun aid(aid: String?) = set("aid", aid)
        fun token(token: String?) = set("token", token)
        fun channel(channel: String?) = set("channel", channel)
        fun blockDetect(on: Boolean) = set("blockDetect", on)
        fun seriousBlockDetect(on: Boolean) = set("seriousBlockDetect", on)
        fun memoryMonitor(on: Boolean) = set("memoryMonitor", on)
        fun batteryMonitor(on: Boolean) = set("batteryMonitor", on)
        fun debugMode(on: Boolean) = set("debugMode", on)
        fun enableHybridMonitor(on: Boolean) = set("enableHybridMonitor", on)
        fun netMonitor(on: Boolean) = set("netMonitor", on)
        fun cpuMonitor(on: Boolean) = set("cpuMonitor", on)
        fun diskMonitor(on: Boolean) = set("diskMonitor", on)
        fun trafficMonitor(on: Boolean) = set("trafficMonitor", on)
        fun operateMonitor(on: Boolean) = set("operateMonitor", on)
        fun startMonitor(on: Boolean) = set("startMonitor", on)
        fun pageMonitor(on: Boolean) = set("pageMonitor", on)
        fun enableLogRecovery(on: Boolean) = set("enableLogRecovery", on)
        fun enableAPMPlusLocalLog(on: Boolean) = set("enableAPMPlusLocalLog", on)
        fun setDynamicParams(p: IDynamicParams) = apply { params = p }
        fun build() = ApmInsightInitConfig(options.toMap(), params)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ApmInsight private constructor() {
    var application: Application? = null
        private set
    var config: ApmInsightInitConfig? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    /**
     * In this stub, start only keeps the config; the APMPlus SDK starts the monitors whose options
     * are switched on.
     */
    fun start(config: ApmInsightInitConfig) {
        this.config = config
    }

    companion object {
        private val instance = ApmInsight()

        @JvmStatic
        fun getInstance() = instance
    }
}

object ApmInsightAgent {
    val perfTags = java.util.concurrent.ConcurrentHashMap<String, String>()

    @JvmStatic
    fun addPerfTag(key: String, value: String) {
        perfTags[key] = value
    }
}
