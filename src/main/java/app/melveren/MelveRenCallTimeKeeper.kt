package app.melveren

import android.os.SystemClock
import math.MathUtils
import app.logging.LogFacade

/**
 * 1v1 视频/语音房通话计时器单例。
 */
object MelveRenCallTimeKeeper {

    private const val TAG = "MelveRenCallTimeKeeper"

    /** 当前有效的 key，用于 obtainStartTime 的复用比对 */
    private var currentKey: String? = null

    /** 本次通话的起始时间（elapsedRealtime），0 表示还未开始 */
    private var startTime: Long = 0L

    /**
     * 计时器冻结时刻距 startTime 的已流逝时长（ms）。
     * -1 表示当前未冻结；>=0 且 startTime 有效，表示计时器被暂停中。
     */
    private var pausedElapsed: Long = -1L

    /**
     * 返回本次通话的起始时间（elapsedRealtime）。
     *
     * - 若传入的 key 与当前有效 key 相同且 startTime > 0，返回已有的 startTime（复用，不重新计时）。
     * - 否则以传入的 key 为新 key，以当前 elapsedRealtime 作为 startTime，并返回它。
     *
     * @param key 当前房间的唯一标识
     */
    @Synchronized
    fun obtainStartTime(key: String?): Long {
        val now = SystemClock.elapsedRealtime()
        // Reuse needs a non-empty key equal to the current one and a running start. A null or
        // empty key always restarts. While paused, startTime is shifted so now - startTime equals
        // the frozen value. For example, frozen at 5000 and called at 12000 gives 7000.
        // pausedElapsed stays set, so elapsed time stays frozen until resume.
        if (!key.isNullOrEmpty() && key == currentKey && startTime > 0L) {
            // 如果之前有 pause 过，同步更新暂停偏移，使计时连续
            if (pausedElapsed >= 0L) {
                startTime = now - pausedElapsed
            }
            LogFacade.info(TAG, "obtainStartTime :: reuse $startTime, key = $key, paused=$pausedElapsed")
            return startTime
        }
        LogFacade.info(TAG, "obtainStartTime :: new start, key = $key")
        currentKey = key
        startTime = now
        pausedElapsed = -1L
        return now
    }

    /**
     * 冻结计时器：记下当前已流逝的有效时长，使 [getElapsedTime] 在后续调用中返回该固定值。
     * 幂等调用（已暂停时忽略）。
     */
    @Synchronized
    fun pause() {
        // Ignored before start and while already paused.
        if (startTime <= 0L || pausedElapsed >= 0L) return
        val now = SystemClock.elapsedRealtime()
        pausedElapsed = MathUtils.atLeast(now - startTime, 0L)
        LogFacade.info(TAG, "pause :: frozen = $pausedElapsed, key = $currentKey")
    }

    /**
     * 解冻计时器：把暂停期间消耗的时间从 startTime 里扣掉，使计时继续连续。
     * 幂等调用（未暂停时忽略）。
     */
    @Synchronized
    fun resume() {
        if (pausedElapsed < 0L) return
        val now = SystemClock.elapsedRealtime()
        val wasFrozen = pausedElapsed
        // For example, frozen at 5000 and resumed at now = 20000 gives startTime = 15000, so
        // elapsed time continues from 5000.
        startTime = now - wasFrozen
        LogFacade.info(TAG, "resume :: start = $startTime, wasFrozen = $wasFrozen, key = $currentKey")
        pausedElapsed = -1L
    }

    /**
     * 清除计时器。
     */
    @Synchronized
    fun clear() {
        LogFacade.info(TAG, "clear :: key = $currentKey")
        currentKey = null
        startTime = 0L
        pausedElapsed = -1L
    }

    /**
     * 返回当前已流逝的有效通话时长（毫秒）。
     *
     * - 计时器未开始：返回 0
     * - 计时器已暂停：返回暂停瞬间冻结的固定值，不随时间增长
     * - 计时器进行中：返回 now - startTime
     */
    @Synchronized
    fun getElapsedTime(): Long {
        // startTime 0 means the timer was never started or was cleared.
        if (startTime <= 0L) return 0L
        if (pausedElapsed >= 0L) return pausedElapsed
        val now = SystemClock.elapsedRealtime()
        return MathUtils.atLeast(now - startTime, 0L)
    }

    /** 是否处于暂停状态 */
    @Synchronized
    fun isPaused(): Boolean = pausedElapsed >= 0L

}
