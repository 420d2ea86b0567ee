package device.id

import android.content.Context
import device.model.DeviceId

/**
 * configure has a no-op default, so implementations must provide only initialize, addListener and
 * deviceId.
 */
interface DeviceIdProvider {
    /**
     * 初始化
     */
    fun initialize(context: Context, config: DeviceConfig)

    /**
     * 配置
     */
    fun configure(config: DeviceConfig) {
        // do nothing by default
    }

    /**
     * 监听 deviceId
     */
    fun addListener(listener: DeviceIdListener)

    /**
     * 获取 DeviceId
     */
    val deviceId: DeviceId?

}
