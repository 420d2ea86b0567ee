/*
 * Switches the main screen to the tab named by tab_id, after closing a web container on top and
 * leaving any open group room. All of these steps run in one block passed to
 * ThreadUtils.runOnMain.
 */
package app.schema.handler

import android.net.Uri
import app.main.PopupGuard
import app.schema.UriHandler
import app.taskqueue.ThreadUtils
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.group.LiveGroupActivity
import com.yidui.ui.webview.container.DetailWebViewActivity
import logging.LogFactory

/**
 * 小队Tab链接
 */
class SmallTeamTabHandler : UriHandler {
    override fun handle(uri: Uri) {
        // The steps run through runOnMain rather than on the calling thread, because they finish
        // activities and call into them.
        ThreadUtils.runOnMain { goToHeartMomentTab(uri) }
    }

    private fun goToHeartMomentTab(uri: Uri) {
        val currActivity = PopupGuard.getCurrentActivity()

        // 关闭DetailWebViewActivity
        if (currActivity is DetailWebViewActivity) {
            // Only the topmost activity is checked, so a web container deeper in the stack stays
            // open.
            currActivity.finish()
        }

        // 退出小队房间
        val liveGroupActivity = PopupGuard.findActivity(LiveGroupActivity::class.java)
        // Both the room exit and the tab switch are skipped when their activity is not found.
        liveGroupActivity?.exitChatRoom(true, true)

        // 跳转Tab
        val mainActivity = PopupGuard.findActivity(MainActivity::class.java)
        val tabId = uri.getQueryParameter("tab_id")
        LogFactory.getLogger().i("ISchemaHandler", "SmallTeamTabHandler onHandle :: tabId = $tabId")
        // tab_id may be null and is handed to gotoHeartMoment as it is.
        mainActivity?.gotoHeartMoment(tabId)
    }
}
