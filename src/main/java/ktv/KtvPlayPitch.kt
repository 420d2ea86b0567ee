/*
 * Holds a uid, a float pitch and a progress time in milliseconds.
 */
package ktv

data class KtvPlayPitch(val uid: Int, val speakerPitch: Float, val progressInMs: Int)
