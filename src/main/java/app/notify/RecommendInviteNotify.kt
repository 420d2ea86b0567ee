/*
 * Handles a recommended-invite notification tap by dismissing the popup notification and passing
 * the intent's invite model to PopupNotificationManager.
 */
package app.notify

import app.notification.NotifyIntentKey
import android.content.Context
import android.content.Intent
import app.gift2.PopupNotificationManager
import com.yidui.ui.live.video.bean.RecommendInviteModel

class RecommendInviteNotify(notifyEnum: NotifyIntentKey) : BaseNotify(notifyEnum) {
    override suspend fun handle(context: Context, intent: Intent?): Boolean {
        if (!isValidIntent(intent)) return false
        PopupNotificationManager.cancelNotification(context)
        try {
            // The as? cast gives null when the extra is missing or has another type. Any exception
            // is printed and swallowed, so the method still returns true.
            PopupNotificationManager.handlePopupClick(
                intent?.getSerializableExtra("inviteModel") as? RecommendInviteModel,
                context
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

}
