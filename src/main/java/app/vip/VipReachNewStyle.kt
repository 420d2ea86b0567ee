package app.vip

import app.abtest.AbTestId
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.utils.ActivityUtils

/**
 * The new-style VIP reach dialog: a [NewVipReachManager] over the configured new-style reach
 * list, for members in its experiment.
 */
object VipReachNewStyle {

    /** Where a VIP reach dialog is asked for; [key] names its counters. */
    enum class SceneType(val key: String) {
        CHAT_ROSE_NOT_ENOUGH("chat_rose_not_enough"),
        VIDEO_INVITE("video_invite"),
        VIDEO_RECEIVE("video_receive"),
        VIDEO_IN_CALL("video_in_call"),
        VIDEO_CALL_END("video_call_end"),
        RECENT_VISITOR("recent_visitor"),
        LIKE_ME("like_me"),
        FOLLOW_ME("follow_me"),
    }

    private val manager = NewVipReachManager(
        prefPrefix = "vip_new_style_reach_",
        abTestId = AbTestId.VIP_NEW_STYLE,
        expGroups = AbTestId.VIP_NEW_STYLE.groups(),
        configList = { ActivityUtils.getConfig(AppContextHolder.getContext())?.vip_new_style_reach_list },
    )

    @JvmStatic
    fun showDialog(scene: SceneType, actionScene: String?, onDismissWithoutVip: (() -> Unit)?): Boolean =
        manager.showDialog(scene, actionScene, onDismissWithoutVip)

    /** Members of the new-style experiment get no old-style dialog, shown or not. */
    @JvmStatic
    fun isSuppressed(): Boolean = manager.isInExperimentGroup()
}
