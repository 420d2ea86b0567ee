/*
 * Sends marketing-popup analytics events, split into a rate-limit check channel and a manager
 * channel, with an "action" field telling events apart inside each channel. The public helpers
 * build key/value pairs and pass them through reportPopupEvent, reportManagerEvent or
 * reportRateLimitEvent to track2. track2 sends only when the pop_rate_limit config exists and
 * either reporting is enabled or the current uid is whitelisted. reportRateLimitWindow instead
 * writes through the event recorder, is gated by a different upload switch, and reports success as
 * a Boolean.
 */
package app.popup

import account.FamilyInfoHelper
import analytics.AnalyticsService
import com.yidui.utils.AppConfig
import com.yidui.utils.LogUtils
import common.StringUtils

/**
 * 营销弹窗埋点上报器
 *
 * 所有 track 调用集中在此，用 action 做二级区分。
 *
 * 上报通道：
 * - 频控检查 → /feature/marketing_popup/rate_limit
 * - 管理器事件（clear/config）及弹窗生命周期（submit/start/wait/result/finish）→ /feature/marketing_popup/manager
 */
internal object MarketingPopupReporter {

    // region 便捷埋点方法

    fun reportSubmit(popup: PopupReportContext, queueSize: Int) {
        // Goes out on the manager channel, with popup_id and popup_type placed ahead of
        // queue_size.
        reportPopupEvent("submit", popup, "queue_size" to queueSize)
    }

    fun reportConfig(result: String, reason: String, strategy: String? = null) {
        // A null strategy is dropped by track2, so the event then carries only result and reason.
        reportManagerEvent("config", "result" to result, "reason" to reason, "strategy" to strategy)
    }

    fun reportClear(queueSize: Int, wasShowing: Boolean) {
        // The reason is always "logout", whatever triggered the clear.
        reportManagerEvent("clear", "reason" to "logout", "queue_size" to queueSize, "was_showing" to wasShowing)
    }

    /**
     * 频控检查埋点，上报到 /feature/marketing_popup/rate_limit
     */
    fun reportCheck(
        allowed: Boolean, reason: String, popupName: String?, isNewUser: Boolean,
        shownCount: Int? = null, configuredTotal: Int? = null, durationMs: Long? = null,
        intervalMs: Long? = null, lastShowAgeMs: Long? = null, popupId: String? = null,
    ) {
        // Every optional argument left null is omitted from the event, so a check that only knows
        // allowed and reason sends just those plus popup_name and is_new_user when set.
        reportRateLimitEvent(
            "check",
            "allowed" to allowed,
            "reason" to reason,
            "popup_id" to popupId,
            "popup_name" to popupName,
            "is_new_user" to isNewUser,
            "shown_count" to shownCount,
            "configured_total" to configuredTotal,
            "duration_ms" to durationMs,
            "interval_ms" to intervalMs,
            "last_show_age_ms" to lastShowAgeMs,
        )
    }

    internal fun reportStart(
        popup: PopupReportContext,
        showResult: ShowResult,
        queueSize: Int,
        configuredTimeoutMs: Long? = null,
        timeoutMs: Long? = null,
    ) {
        // showResult is sent through its toString; both timeout fields are omitted when null.
        reportPopupEvent(
            "start",
            popup,
            "show_result" to showResult,
            "queue_size" to queueSize,
            "configured_timeout_ms" to configuredTimeoutMs,
            "timeout_ms" to timeoutMs,
        )
    }

    internal fun reportResult(
        popup: PopupReportContext,
        counted: Boolean,
        reason: String,
        queueSize: Int,
        detail: String?,
    ) {
        // A null detail is left out of the event.
        reportPopupEvent(
            "result",
            popup,
            "counted" to counted,
            "reason" to reason,
            "queue_size" to queueSize,
            "detail" to detail,
        )
    }

    internal fun reportFinish(popup: PopupReportContext, reason: String, queueSize: Int, elapsedMs: Long) {
        // elapsedMs is sent as given; no duration is measured here.
        reportPopupEvent(
            "finish",
            popup,
            "reason" to reason,
            "queue_size" to queueSize,
            "elapsed_ms" to elapsedMs,
        )
    }

    internal fun reportWaitBackground(popup: PopupReportContext, queueSize: Int) {
        // Uses the same "wait" action as the other wait helpers; only the reason "app_background"
        // tells it apart.
        reportPopupEvent("wait", popup, "reason" to "app_background", "queue_size" to queueSize)
    }

    internal fun reportWaitBlocked(
        popup: PopupReportContext,
        blockingPopupId: String,
        showResult: ShowResult,
        queueSize: Int,
    ) {
        // Only NOTIFICATION_PENDING maps to "notification_pending"; every other ShowResult is
        // reported as "popup_showing".
        val blockingReason = if (showResult == ShowResult.NOTIFICATION_PENDING) {
            "notification_pending"
        } else {
            "popup_showing"
        }
        reportPopupEvent(
            "wait",
            popup,
            "reason" to blockingReason,
            "blocking_popup_id" to blockingPopupId,
            "queue_size" to queueSize,
        )
    }

    internal fun reportWait(
        popup: PopupReportContext,
        queueSize: Int,
        reason: String,
        waitMs: Long,
        isNewUser: Boolean,
        enterAppTimeSource: String,
    ) {
        // For reason "popup_interval" the new-user flag and enter-time source become null and are
        // therefore dropped.
        val isPopupInterval = reason == "popup_interval"
        reportPopupEvent(
            "wait",
            popup,
            "reason" to reason,
            "queue_size" to queueSize,
            "wait_ms" to waitMs,
            // 弹窗间隔等待阶段不携带新用户/入场时间来源
            "is_new_user" to if (isPopupInterval) null else isNewUser,
            "enter_app_time_source" to if (isPopupInterval) null else enterAppTimeSource,
        )
    }

    internal fun reportRateLimitWindow(
        uid: String, name: String, start: Long, end: Long,
        durationHours: Int, total: Int, isNewUser: Boolean, count: Int, source: String,
    ): Boolean {
        // Bypasses track2, so the pop_rate_limit switch and uid whitelist do not apply here;
        // returns true only when the record call finished without throwing.
        return try {
            val config = AnalyticsService.getSettings().collect.performConfig
            // Returns false without recording when upload is disabled or no client exists.
            if (!config.enableUpload || AnalyticsService.getClient() == null) return false

            AnalyticsService.getEventRecorder().record(
                "marketing_popup",
                "rate_limit_window",
                if (total > 0 && count > total) "1" else "0",
                end,
                null,
                mapOf(
                    "owner_uid" to uid,
                    "rule_name" to name,
                    "window_start" to start,
                    "window_end" to end,
                    "duration" to durationHours,
                    "total" to total,
                    "count" to count,
                    "is_new_user" to isNewUser,
                    "record_source" to source
                )
            )
            true
        } catch (e: Exception) {
            LogUtils.error(
                "MarketingPopupReporter",
                "rateLimitWindow :: failed, name = $name, e = ${e.message}"
            )
            // Exceptions are logged and turned into false rather than propagated.
            false
        }
    }

    // endregion

    // region 内部实现

    private fun reportManagerEvent(action: String, vararg fields: Pair<String, Any?>) {
        // Carries clear, config and every popup lifecycle action.
        track2("/feature/marketing_popup/manager", action, fields)
    }

    private fun reportRateLimitEvent(action: String, vararg fields: Pair<String, Any?>) {
        // Used only by reportCheck.
        track2("/feature/marketing_popup/rate_limit", action, fields)
    }

    private fun reportPopupEvent(action: String, popup: PopupReportContext, vararg fields: Pair<String, Any?>) {
        // The popup identifiers go first and the caller's pairs are spread after them in their
        // given order.
        reportManagerEvent(
            action,
            "popup_id" to popup.popupId,
            "popup_type" to popup.popupType,
            *fields,
        )
    }

    /**
     * 通用上报入口；上报开关关闭且当前用户不在白名单时不上报。
     */
    private fun track2(event: String, action: String, fields: Array<out Pair<String, Any?>>) {
        try {
            // With no pop_rate_limit config, nothing is sent and nothing is logged.
            val config = AppConfig.getConfig().pop_rate_limit ?: return
            val uid = FamilyInfoHelper.currentUid()
            // Counts as whitelisted only when the uid is non-empty and the list exists and
            // contains it.
            val isWhiteList = !StringUtils.isEmpty(uid) && config.report_uid_white_list?.contains(uid) == true
            // Sends when report_enable is exactly 1; any other value, such as 0, needs a
            // whitelisted uid.
            if (config.report_enable != 1 && !isWhiteList) return

            AnalyticsService.getTracker().track(event) {
                this["action"] = action
                // 值为 null 的字段不上报
                fields.forEach { (key, value) ->
                    if (value != null) {
                        // Values are stringified, so Booleans become "true" or "false" and numbers
                        // are sent as text.
                        this[key] = value.toString()
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged; callers get no signal that the event was lost.
            LogUtils.error(
                "MarketingPopupReporter",
                "track :: failed, event = $event, action = $action, e = ${e.message}"
            )
        }
    }

    // endregion
}
