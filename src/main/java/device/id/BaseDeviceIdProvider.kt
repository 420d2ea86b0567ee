/*
 * Stores one device id result and hands it to listeners. Those added before notifyListeners runs
 * are queued and called there, while those added afterwards get the stored id at once.
 */
package device.id

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import device.model.DeviceId

abstract class BaseDeviceIdProvider : DeviceIdProvider {
    @Volatile
    protected var currentDeviceId: DeviceId? = null

    private val listeners = CopyOnWriteArrayList<DeviceIdListener>()
    private val ready = AtomicBoolean(false)

    override fun addListener(listener: DeviceIdListener) {
        if (ready.get()) {
            // Late listeners get success as whether an id is stored, plus an empty message, not
            // the original values.
            listener.onResult(currentDeviceId != null, "", currentDeviceId)
        } else {
            listeners.add(listener)
        }
    }

    /**
     * Marks the result as ready, stores the device id and notifies all registered listeners.
     */
    fun notifyListeners(
        success: Boolean, message: String, deviceId: DeviceId?
    ) {
        ready.set(true)
        currentDeviceId = deviceId
        for (listener in listeners) {
            listener.onResult(success, message, deviceId)
        }
    }

}
