/*
 * Decides whether a room-entry effect may play when it can be limited to the viewer's own entry.
 * Helpers label the reason, log skips and report the outcome as a tracked event.
 */
package app.enter.effect

import app.logging.LogFacade
import app.tracking.EventTracker

object EnterRoomEffectPolicy {

    /**
     * Returns a reason label. A missing id is reported before the ids are compared, so onlySelf
     * true with a blank actorId gives identity_missing.
     */
    fun resolveSelfScope(
        onlySelf: Boolean?,
        actorId: String?,
        currentMemberId: String?
    ): String {
        return when {
            onlySelf != true -> "not_limited"
            actorId.isNullOrBlank() || currentMemberId.isNullOrBlank() -> "identity_missing"
            actorId == currentMemberId -> "self"
            else -> "not_self"
        }
    }

    /**
     * Agrees with resolveSelfScope: returns true exactly when that label is not_limited or self. A
     * null onlySelf counts as not limited.
     */
    fun allowsEffect(
        onlySelf: Boolean?,
        actorId: String?,
        currentMemberId: String?
    ): Boolean {
        if (onlySelf != true) return true
        return !actorId.isNullOrBlank() && !currentMemberId.isNullOrBlank() && actorId == currentMemberId
    }

    fun checkAndLogSkip(
        onlySelf: Boolean?,
        actorId: String?,
        currentMemberId: String?
    ): Boolean {
        val allow = allowsEffect(onlySelf, actorId, currentMemberId)
        if (!allow) {
            val reason = resolveSelfScope(onlySelf, actorId, currentMemberId)
            LogFacade.info(
                "EnterRoomEffectPolicy",
                "进场特效频控，跳过展示: only_self=$onlySelf, actorId=$actorId, currentMemberId=$currentMemberId, reason=$reason"
            )
        }
        return allow
    }

    /**
     * Always sends exactly one event, played or skipped, together with the reason label. The label
     * is computed even when the effect is allowed, where it reads self or not_limited.
     */
    fun trackEnterEffect(
        onlySelf: Boolean?,
        actorId: String?,
        currentMemberId: String?
    ): Boolean {
        val allow = checkAndLogSkip(onlySelf, actorId, currentMemberId)
        val reason = resolveSelfScope(onlySelf, actorId, currentMemberId)
        EventTracker.instance.trackEvent(
            if (allow) "enter_effect_played" else "enter_effect_skipped",
            mapOf(
                "onlySelf" to (onlySelf ?: false),
                "actorId" to (actorId ?: ""),
                "reason" to reason
            )
        )
        return allow
    }
}
