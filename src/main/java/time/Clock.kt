/*
 * Wraps System.nanoTime, a monotonic reading for durations, not wall time.
 */
package time

object Clock {
    @JvmStatic
    fun nanoTime(): Long = System.nanoTime()
}
