/*
 * Makes config.DeviceInfo usable under that name from package device.
 */
package device

typealias DeviceInfo = config.DeviceInfo
