/*
 * Decides whether a named marketing popup may show, and records each show. All state lives in
 * preferences as comma-separated strings keyed by user id and popup name. canShow reads the
 * recorded show times and checks two limits: a count over a window of hours and a minimum gap in
 * seconds. It reports every decision. recordShow first settles and reports per-window show counts
 * for any fully elapsed report windows, then prunes and appends to the show-time list, using the
 * stored report window's start to keep records that are not yet settled.
 */
package app.popup

import com.yidui.model.config.V3ModuleConfig
import com.yidui.utils.PreferenceUtils
import app.logging.LogFacade
import user.FamilyInfoHelper

object PopRateLimiter {

    private const val TAG = "PopRateLimiter"

    /**
     * 判断是否还可以弹窗。
     *
     * 当前规则来自 [V3ModuleConfig.PopRateLimitConfig.ItemConfig]：
     * - duration 单位是小时，interval 单位是秒，判断前统一转成毫秒。
     */
    fun canShow(rule: V3ModuleConfig.PopRateLimitConfig.ItemConfig, isNewUser: Boolean, popupId: String?): Boolean {
        val configName = rule.name
        // A missing or empty name has no storage key, so the check passes without reading any
        // records.
        if (configName.isNullOrEmpty()) {
            LogFacade.info("PopRateLimiter", "canShow :: allowed, reason = no_name")
            MarketingPopupReporter.reportCheck(
                allowed = true,
                reason = "no_name",
                popupName = null,
                isNewUser = isNewUser,
                popupId = popupId
            )
            return true
        }

        // Limits depend on whether the user is new. For example, total 3, duration 24 and interval
        // 600 give an 86,400,000 ms window and a 600,000 ms gap.
        val total = if (isNewUser) rule.new_user_total else rule.old_user_total
        val totalDurationMs = windowDurationMs(rule, isNewUser)
        val intervalDurationMs = rule.interval * 1000L
        val now = System.currentTimeMillis()
        // Loads once over the longer of the two spans so both checks share one list. It reads the
        // list kept for shows recorded with a rule.
        val showTimes = loadShowTimesInWindow(configName, maxOf(totalDurationMs, intervalDurationMs), now)
        // This filter matters when the interval is longer than the window, because the loaded list
        // then reaches further back than the count window.
        val shownTimes = showTimes.count { it > now - totalDurationMs }
        val lastShowTime = showTimes.maxOrNull()
        // A total or duration of zero disables the count limit. Example: with shows at now-1h and
        // now-5min and total 3, shown is 2 and the count passes, but the 5-minute gap is under 600
        // s, so the reason is interval_limit.
        val countAllowed = !(total > 0 && totalDurationMs > 0 && shownTimes >= total)
        val intervalAllowed = !(lastShowTime != null && now - lastShowTime < intervalDurationMs)
        val allowed = countAllowed && intervalAllowed
        LogFacade.info(
            TAG,
            "canShow :: allowed = $allowed, name = $configName, isNewUser = $isNewUser, shown = $shownTimes, total = $total, durationMs = $totalDurationMs, intervalMs = $intervalDurationMs, lastShowAt = $lastShowTime"
        )
        val reason = when {
            allowed -> "allowed"
            !countAllowed && !intervalAllowed -> "count_and_interval_limit"
            !countAllowed -> "count_limit"
            else -> "interval_limit"
        }
        MarketingPopupReporter.reportCheck(
            allowed = allowed,
            reason = reason,
            popupName = configName,
            isNewUser = isNewUser,
            shownCount = shownTimes,
            configuredTotal = total,
            durationMs = totalDurationMs,
            intervalMs = intervalDurationMs,
            lastShowAgeMs = lastShowTime?.let { now - it },
            popupId = popupId
        )
        return allowed
    }

    /**
     * 展示时间记录的存储 key。
     */
    private fun showTimesKey(name: String, hasRule: Boolean): String {
        // Shows recorded without a rule go under a separate prefix, so they never count against a
        // configured limit.
        val prefix = if (hasRule) SHOW_TIMES_KEY_PREFIX else UNCONFIGURED_SHOW_TIMES_KEY_PREFIX
        return prefix + FamilyInfoHelper.getUserId() + "_" + name
    }

    private fun reportWindowKey(uid: String?, name: String): String {
        // Takes the uid explicitly so settleCompletedWindows can pass the id it has already
        // checked.
        return REPORT_WINDOW_KEY_PREFIX + uid + "_" + name
    }

    /**
     * Reports the show count of each fully elapsed window and advances the stored window. It
     * returns the start of the window left in storage, and recordShow keeps show times at or after
     * that value. A blank uid, a uid of "0" or any exception returns now, so only lookback pruning
     * then decides which records remain.
     */
    private fun settleCompletedWindows(
        name: String,
        rule: V3ModuleConfig.PopRateLimitConfig.ItemConfig?,
        isNewUser: Boolean,
        now: Long = System.currentTimeMillis()
    ): Long {
        return try {
            val userId = FamilyInfoHelper.getUserId()
            if (userId.isNullOrBlank() || userId == "0") {
                LogFacade.info("PopRateLimiter", "settleCompletedWindows :: skipped, invalid uid = $userId, name = $name")
                now
            } else {
                // Without a rule, or without both a positive total and duration, windows are one
                // day long with total 0, so shows are still reported daily.
                val configTotal = (if (isNewUser) rule?.new_user_total else rule?.old_user_total) ?: 0
                val durationMs = windowDurationMs(rule, isNewUser)
                val hasTotalLimit = configTotal > 0 && durationMs > 0
                val configuredWindow = ReportWindow(
                    start = now,
                    durationMs = if (hasTotalLimit) durationMs else DAY_IN_MILLISECONDS,
                    total = if (hasTotalLimit) configTotal else 0,
                    isNewUser = isNewUser,
                    hasRule = rule != null
                )
                val windowKey = reportWindowKey(userId, name)
                val storedWindow = parseReportWindow(windowKey)
                // A missing or unreadable window, or a clock that moved before its start, restarts
                // at now with the current config. A config change only stamps the change time
                // once, and the old window keeps being settled up to that time.
                val currentWindow = when {
                    storedWindow == null -> {
                        LogFacade.info("PopRateLimiter", "settleCompletedWindows :: init window, name = $name, window = $configuredWindow")
                        configuredWindow
                    }
                    now < storedWindow.start -> {
                        LogFacade.info(
                            "PopRateLimiter",
                            "settleCompletedWindows :: clock moved backward, reset window, name = $name, now = $now, oldStart = ${storedWindow.start}"
                        )
                        configuredWindow
                    }
                    !storedWindow.sameConfig(configuredWindow) -> {
                        if (storedWindow.policyChangedAt == 0L) {
                            // 配置变化时记下变更时间，只结算变更前的窗口，之后切换到新配置的窗口
                            val policyChangedAt = now
                            LogFacade.info(
                                "PopRateLimiter",
                                "settleCompletedWindows :: policy changed, name = $name, old = $storedWindow, current = $configuredWindow, policyChangedAt = $policyChangedAt"
                            )
                            storedWindow.copy(policyChangedAt = policyChangedAt)
                        } else {
                            storedWindow
                        }
                    }
                    else -> storedWindow
                }
                val configChangeStart = currentWindow.policyChangedAt

                // Example: start 0, a 24 h window and reportUntil at 50 h give completedDurationMs
                // of 48 h and completedEnd at 48 h. Shows in [0, 48 h) are counted, and later ones
                // wait for a later call.
                val reportUntil = if (configChangeStart > 0L) configChangeStart else now
                var nextWindow = if (reportUntil - currentWindow.start >= currentWindow.durationMs) {
                    val completedDurationMs = ((reportUntil - currentWindow.start) / currentWindow.durationMs) * currentWindow.durationMs
                    val completedEnd = currentWindow.start + completedDurationMs
                    // Reads the list matching the stored window's hasRule, which can differ from
                    // the current rule after a config change.
                    val showTimesRecords = PreferenceUtils.getString(showTimesKey(name, currentWindow.hasRule))
                        .split(",")
                        .mapNotNull { it.toLongOrNull() }
                    // Each show is keyed by its aligned window start, so in the example above a
                    // show at 30 h counts for the window starting at 24 h.
                    val windowShowTimes = showTimesRecords
                        .asSequence()
                        .filter { isInWindow(currentWindow.start, completedEnd, it) }
                        .groupingBy { alignToStep(currentWindow.start, currentWindow.durationMs, it) }
                        .eachCount()
                        .toMutableMap()

                    // The first window is reported even with no shows. Later windows without shows
                    // get no entry.
                    windowShowTimes.putIfAbsent(currentWindow.start, 0)

                    val durationHours = (currentWindow.durationMs / HOUR_IN_MILLISECONDS).toInt()
                    val source = if (currentWindow.hasRule) "rate_record" else "unconfigured_record"
                    for ((reportStart, count) in windowShowTimes) {
                        val reportEnd = reportStart + currentWindow.durationMs
                        val saved = MarketingPopupReporter.reportRateLimitWindow(
                            uid = userId,
                            name = name,
                            start = reportStart,
                            end = reportEnd,
                            durationHours = durationHours,
                            total = currentWindow.total,
                            isNewUser = currentWindow.isNewUser,
                            count = count,
                            source = source
                        )
                        LogFacade.info(
                            TAG,
                            "settleCompletedWindows :: report window, name = $name, start = $reportStart, end = $reportEnd, durationHours = $durationHours, total = ${currentWindow.total}, count = $count, source = $source, reported = $saved"
                        )
                        // On the first failed report, the window is stored with that entry's start
                        // and the method returns. A later call then resumes from there, and the
                        // remaining entries wait for it.
                        if (saved) continue
                        return saveReportWindow(windowKey, currentWindow.copy(start = reportStart), storedWindow)
                    }
                    // Every report succeeded, so settling resumes at the end of the last completed
                    // window.
                    currentWindow.copy(start = completedEnd)
                } else {
                    currentWindow
                }
                // After a config change, the old window is replaced by the one built from the
                // current config starting now, including any part of it not yet completed.
                if (nextWindow.policyChangedAt > 0L) {
                    LogFacade.info("PopRateLimiter", "settleCompletedWindows :: switch to new policy window, name = $name, newWindow = $configuredWindow")
                    nextWindow = configuredWindow
                }
                // Writes only when the window changed. The returned start falls back to the stored
                // one if the write fails.
                saveReportWindow(windowKey, nextWindow, storedWindow)
            }
        } catch (e: Exception) {
            LogFacade.error(TAG, "settleCompletedWindows :: failed, name = $name, e = ${e.message}")
            now
        }
    }

    /**
     * 把时间戳对齐到所在窗口的起点
     * @param start 第一个窗口的起始时间戳（毫秒）
     * @param durationMs 窗口时间长度（毫秒）
     * @param timestamp 要对齐的时间戳（毫秒）
     * @return 窗口起始点（ms）
     */
    private fun alignToStep(start: Long, durationMs: Long, timestamp: Long): Long {
        // Floors for timestamps at or after start. Example: start 1000, duration 100 and timestamp
        // 1250 give 1200. durationMs is positive here, because parsed windows reject non-positive
        // durations and configured ones fall back to a day.
        return start + (timestamp - start) / durationMs * durationMs
    }

    private fun isInWindow(start: Long, end: Long, timestamp: Long): Boolean {
        // The range is half-open, so a show exactly at the end belongs to the next window.
        return timestamp in start until end
    }

    private fun windowDurationMs(rule: V3ModuleConfig.PopRateLimitConfig.ItemConfig?, isNewUser: Boolean): Long {
        val hours = if (isNewUser) {
            rule?.new_user_duration
        } else {
            // A null rule or missing duration gives 0, which callers treat as no count limit.
            rule?.old_user_duration
        } ?: 0
        return hours * HOUR_IN_MILLISECONDS
    }

    private fun loadShowTimesInWindow(name: String, keepMs: Long, now: Long): List<Long> {
        val windowStart = now - keepMs
        // Keeps records in (now - keepMs, now]. Future timestamps are excluded, and a keepMs of 0
        // yields an empty list, so canShow allows the popup.
        return loadShowTimes(name).filter { it in (windowStart + 1)..now }
    }

    private fun loadShowTimes(name: String, hasRule: Boolean = true): List<Long> {
        // Entries that do not parse as numbers are dropped, so one bad piece does not fail the
        // whole list.
        return PreferenceUtils.getString(showTimesKey(name, hasRule))
            .split(",")
            .mapNotNull { it.toLongOrNull() }
    }

    /**
     * Failures are logged and swallowed, and the show is then not recorded.
     */
    fun recordShow(name: String, rule: V3ModuleConfig.PopRateLimitConfig.ItemConfig?, isNewUser: Boolean) {
        try {
            val now = System.currentTimeMillis()
            val hasRule = rule != null
            // 注意：这里必须先结算旧窗口，再清理 show_times。否则新窗口/配置变更时，
            // 旧 key 里的真实展示记录会在结算前被删除，统计就只能变成 0。
            val settledThrough = settleCompletedWindows(name, rule, isNewUser, now)
            val totalDurationMs = windowDurationMs(rule, isNewUser)
            val intervalMs = (rule?.interval ?: 0) * 1000L
            // Records newer than the longer of the window and the interval are still needed by
            // canShow.
            val cleanupStart = now - maxOf(totalDurationMs, intervalMs)
            val existing = loadShowTimes(name, hasRule)
            // Keeps a record if it is not in the future and either lies in a window not yet
            // settled or is still inside the lookback. Example: with a 24 h window and
            // settledThrough at now-30 h, a show at now-28 h is kept although it is older than 24
            // h.
            val kept = existing
                .asSequence()
                .filter { timestamp ->
                    timestamp <= now && (timestamp >= settledThrough || timestamp > cleanupStart)
                }
                .toMutableList()
                .apply { add(now) }
                .toList()

            val saved = PreferenceUtils.putString(showTimesKey(name, hasRule), kept.joinToString(","))
            LogFacade.info(
                TAG,
                "record :: name = $name, isNewUser = $isNewUser, keptCount = ${kept.size}, saved = $saved"
            )
        } catch (e: Exception) {
            LogFacade.error(TAG, "record :: failed, name = $name, e = ${e.message}")
        }
    }

    private fun parseReportWindow(key: String): ReportWindow?{
        val values = PreferenceUtils.getString(key).split(",")
        // A value that is not in the six-field layout written by saveReportWindow, has a
        // non-positive start or duration, or has a change time before its start is treated as no
        // window, and the window restarts.
        if (values.size != 6) return null
        val start = values[0].toLongOrNull() ?: return null
        if (start <= 0) return null
        val durationMs = values[1].toLongOrNull() ?: return null
        if (durationMs <= 0) return null
        return ReportWindow(
            start = start,
            durationMs = durationMs,
            total = values[2].toIntOrNull() ?: return null,
            isNewUser = values[3].toBooleanStrictOrNull() ?: return null,
            hasRule = values[4].toBooleanStrictOrNull() ?: return null,
            policyChangedAt = values[5].toLongOrNull() ?: return null
        ).takeIf { it.policyChangedAt == 0L || it.policyChangedAt >= start }
    }

    private fun saveReportWindow(key: String, window: ReportWindow, stored: ReportWindow?): Long {
        // Skips the write when nothing changed.
        if (window == stored) return window.start
        // The field order must match what parseReportWindow reads.
        val value = "${window.start},${window.durationMs},${window.total},${window.isNewUser},${window.hasRule},${window.policyChangedAt}"
        val saved = PreferenceUtils.putString(key, value)
        LogFacade.info("PopRateLimiter", "saveReportWindow :: key = $key, value = $value, saved = $saved")
        return if (saved) window.start else stored?.start ?: window.start
    }

    private const val SHOW_TIMES_KEY_PREFIX = "pop_rate_show_times_"
    private const val UNCONFIGURED_SHOW_TIMES_KEY_PREFIX = "pop_report_unconfigured_times_"
    private const val REPORT_WINDOW_KEY_PREFIX = "pop_rate_report_window_"
    private const val HOUR_IN_MILLISECONDS = 60 * 60 * 1000L
    /**
     * Window length used for reporting when no count limit applies.
     */
    private const val DAY_IN_MILLISECONDS = 24 * HOUR_IN_MILLISECONDS

    // 记录窗口数据结构
    private data class ReportWindow(
        val start: Long,
        val durationMs: Long,
        val total: Int,
        val isNewUser: Boolean,
        val hasRule: Boolean,
        val policyChangedAt: Long = 0L
    ) {
        /**
         * Start and change time are left out, so a window that only advanced is not seen as a
         * config change.
         */
        fun sameConfig(other: ReportWindow): Boolean {
            return durationMs == other.durationMs &&
                total == other.total &&
                isNewUser == other.isNewUser &&
                hasRule == other.hasRule
        }
    }
}
