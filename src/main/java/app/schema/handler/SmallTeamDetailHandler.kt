/*
 * Opens the group detail screen for the group id in the id query parameter, launched from the
 * current activity.
 */
package app.schema.handler

import android.content.Intent
import android.net.Uri
import app.main.PopupGuard
import app.schema.UriHandler
import com.yidui.ui.live.group.GroupDetailActivity
import logging.LogFactory
import stringutil.StringUtils
import toast.ToastUtil

/**
 * 群聊详情页
 */
class SmallTeamDetailHandler : UriHandler {
    override fun handle(uri: Uri) {
        val groupIdStr = uri.getQueryParameter("id")
        LogFactory.getLogger().i("ISchemaHandler", "SmallTeamDetailHandler onHandle :: groupId = $groupIdStr")
        // A missing or empty id shows a failure toast instead of navigating.
        if (StringUtils.isEmpty(groupIdStr)) {
            ToastUtil.showToast("操作失败，未获取到小队房间id")
        } else {
            (PopupGuard.getCurrentActivity()).let {
                // With no current activity nothing is opened and no toast is shown.
                if (it != null) {
                    Intent(it, GroupDetailActivity::class.java).apply {
                        // The id is passed on as the raw string, not parsed to a number.
                        putExtra("small_team_id", groupIdStr)
                    }.run {
                        it.startActivity(this)
                    }
                }
            }
        }
    }
}
