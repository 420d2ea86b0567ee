/*
 * Measures how long named tasks run, logging and returning the elapsed milliseconds when each is
 * stopped.
 */
package app.common.track

import com.yidui.utils.LogUtils

/**
 * 对任务的运行时间进行统计。 如果存在同名的计数器正在工作中，则会忽略本次追踪。
 */
object TimeTracker {
    private val TAG = TimeTracker::class.java.simpleName
    /**
     * Created on the first start, so stop before any start returns 0.
     */
    private var timers: HashMap<String, Long>? = null
    fun start(mothedName: String) {
        if (timers == null) {
            timers = HashMap()
        }
        if (timers!!.containsKey(mothedName)) {
            return
        }
        // Stores the wall-clock start time. stop computes the difference, so a clock change in
        // between alters the result.
        timers!![mothedName] = System.currentTimeMillis()
    }

    fun stop(mothedName: String): Int {
        if (timers == null) {
            return 0
        }
        // Removing the entry lets the same name be timed again. For a start at 5000 and a stop at
        // 5120, stop returns 120; an unknown name returns 0.
        if (timers!!.containsKey(mothedName)) {
            val start = timers!![mothedName]!!
            val rlt = (System.currentTimeMillis() - start).toInt()
            LogUtils.info(TAG, "$mothedName --- runTime --> $rlt ms")
            timers!!.remove(mothedName)
            return rlt
        }
        return 0
    }
}
