// Stand-in for the in-house APM core's monitor contract (com.mltech.apm.core), not served by any
// registry. Implementations are found through java.util.ServiceLoader.
package com.mltech.apm.core.tools.monitor

import android.content.Context
import com.mltech.apm.core.config.ApmConfig

interface IMonitor {
    fun initialize(context: Context, config: ApmConfig)
    fun setUserAttribute(key: String, value: String?)
    fun setCustomTag(key: String, value: String?)
    fun setUserId(userId: String?)
    fun setDeviceId(deviceId: String?)
    fun recordLog(level: Int, log: String?)
    fun trackException(throwable: Throwable)
}
