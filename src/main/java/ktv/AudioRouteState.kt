/*
 * Wraps one flag for whether the route is a headset or Bluetooth device.
 */
package ktv

data class AudioRouteState(val isHeadSetOrBlueToothDevice: Boolean)
