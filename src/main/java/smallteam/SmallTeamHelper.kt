/*
 * Gate and navigation for creating a small team. A condition that forbids creation shows its
 * reason as a toast and stops; otherwise the creation route opens with the given options and the
 * callback fires.
 */
package smallteam

import android.app.Activity
import com.yidui.ui.live.group.model.CreateConditionCheckResult
import router.RouterNavigator

/**
 * Opens the small-team creation flow, or tells why the member cannot create one.
 */
object SmallTeamHelper {

    interface Callback {
        fun onSuccess()
    }

    @JvmStatic
    fun open(
        activity: Activity,
        condition: CreateConditionCheckResult?,
        teamId: String?,
        fromEdit: Boolean,
        source: String,
        isPrivate: Boolean,
        name: String?,
        showTab: Boolean,
        page: String?,
        callback: Callback?,
    ) {
        // A null condition counts as allowed, so the route opens without a check.
        if (condition != null && !condition.can_create) {
            com.mltech.core.common.utils.ToastUtil.showToast(condition.reason ?: "暂不能创建小队")
            return
        }
        RouterNavigator.navigate(
            "/small_team/create",
            "team_id" to teamId,
            "from_edit" to fromEdit,
            "is_private" to isPrivate,
            "show_tab" to showTab,
            "source" to source,
            "name" to name,
            "page" to page,
        )
        // Runs once navigate returns; a refused creation never reaches it.
        callback?.onSuccess()
    }
}
