// Stand-in for the in-house APM core's configuration (com.mltech.apm.core), which is not served
// by any registry: the settings its monitors read.
package com.mltech.apm.core.config

class ApmConfig {
    var deviceId: String? = null
    val collect = CollectConfig()

    class CollectConfig {
        var volcengineConfig = VolcengineConfig()
    }

    class VolcengineConfig {
        var enable = false
        var appId: String = ""
        var token: String = ""
        var appVersion: String = ""
        var channel: String = ""
        var debug = false
        var userId: String? = null
        var account: String = ""
        var enableOptimize = false
        var enableCrashReport = false
        var h5Config = H5Config()

        override fun toString() = "VolcengineConfig(enable=$enable, appId=$appId, channel=$channel, debug=$debug)"
    }

    class H5Config {
        var traceEnable = false
        var sampleReta = 0
        var whiteList: List<UrlRule> = emptyList()
    }

    class UrlRule(var host: String? = null, var path: String? = null)
}
