package device.model

/** The device's id and whether it is a locally made stand-in id rather than the issued one. */
data class DeviceId(val id: String, val isFake: Boolean = false)
