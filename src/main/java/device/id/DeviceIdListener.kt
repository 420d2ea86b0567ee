/*
 * Callback that receives a success flag, a message and a nullable device id.
 */
package device.id

import device.model.DeviceId

interface DeviceIdListener {
    fun onResult(success: Boolean, message: String, deviceId: DeviceId?)
}
