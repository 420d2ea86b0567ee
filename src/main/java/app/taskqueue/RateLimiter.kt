/*
 * Spaces calls so that consecutive returns of waitForInterval are at least one interval apart,
 * sleeping the remaining milliseconds when called too soon; its methods synchronize on the
 * instance. ZERO never sleeps.
 */
package app.taskqueue

import android.os.SystemClock
import app.logging.Logging

/**
 * 控速工具
 */
open class RateLimiter constructor(limit: Long, step: Long) {


    private val tag = RateLimiter::class.java.simpleName

    /**
     * Interval in milliseconds is step/limit when 1 ≤ limit < step, else 1: limit 5 and step 1000
     * give 200.
     */
    private val interval: Long = if (limit in 1 until step) {
        step / limit
    } else {
        1
    }
    private var lastTimestamp = 0L

    @Synchronized
    @Throws(InterruptedException::class)
    // 距上次执行不足一个间隔时，休眠补足剩余时间
    open fun waitForInterval() {
        val waitFor = interval - (SystemClock.elapsedRealtime() - lastTimestamp)
        Logging.logger().d(tag, "count :: waitFor = $waitFor, window = $interval")

        if (waitFor > 0) {
            Logging.logger().d(tag, "count :: waiting for $interval")
            Thread.sleep(waitFor)
        } else Logging.logger().d(tag, "count :: skipped wait")

        Logging.logger().d(tag, "count :: wait end")

        lastTimestamp = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun reset() {
        Logging.logger().i(tag, "reset")
        // With zero, the next wait sleeps only if elapsed realtime since boot is below the
        // interval.
        lastTimestamp = 0
    }

    companion object {

        val ZERO = object : RateLimiter(0, 1) {

            override fun waitForInterval() {
                Logging.logger().i("QueueFrequency", "ZERO")
            }

        }
    }
}
