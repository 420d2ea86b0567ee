/*
 * Mutable settings passed to a device id provider's initialize and configure.
 */
package device.id

data class DeviceConfig(
    var debug: Boolean = false,
    var enableFakeId: Boolean = true,
    var fakeIdPrefix: String = "yduuid",
    var cert: String? = null,
)
