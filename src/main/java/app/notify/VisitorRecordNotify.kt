/*
 * Handles a visitor-record notification by requesting the first visitor page. On a successful
 * response it opens either the recent-visitor card screen or the visitor activity, depending on
 * NewMemberGuide's check.
 */
package app.notify

import android.content.Context
import android.content.Intent
import app.common.http.FriendsService
import app.container.ContainerLauncher
import app.message.ui.NewMemberGuide
import app.notification.NotifyIntentKey
import com.yidui.ui.message.activity.VisitorRecordActivity
import com.yidui.ui.message.fragment.RecentVisitorCardUI
import app.api.ServiceLocator
import app.network.enqueue
import app.http.ApiCall
import app.http.ApiResponse

class VisitorRecordNotify(notifyEnum: NotifyIntentKey) : BaseNotify(notifyEnum) {
    override suspend fun handle(context: Context, intent: Intent?): Boolean {
        if (!isValidIntent(intent)) return false
        // The request is enqueued and true is returned at once, before any response arrives; only
        // onResponse is registered here.
        ServiceLocator.retrofit.create(FriendsService::class.java).getVisitorRecord(0).enqueue {
            onResponse { call, response ->
                onVisitorResponse(context, call, response)
            }
        }
        return true
    }

    private fun onVisitorResponse(context: Context, call: ApiCall, response: ApiResponse) {
        // A non-successful response opens nothing, yet the tap has already been reported as
        // handled.
        if (response.isSuccessful) {
            if (NewMemberGuide.instance.isMaleInNewAb()) {
                ContainerLauncher.start(context, RecentVisitorCardUI::class.java)
            } else {
                context.startActivity(Intent(context, VisitorRecordActivity::class.java))
            }
        }
    }
}
