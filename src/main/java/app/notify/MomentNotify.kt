/*
 * Handles a tapped moment notification by reporting it through MomentTrack, using the moment id
 * and description from the intent extras.
 */
package app.notify

import app.notification.MomentTrack
import app.notification.NotifyCategory
import android.content.Context
import android.content.Intent

class MomentNotify(notifyEnum: NotifyCategory, intentKey: String, val track: MomentTrack) : BaseTrackNotify(notifyEnum, intentKey) {
    override suspend fun handle(context: Context, intent: Intent?): Boolean {
        val momentId = intent?.getStringExtra("notify_moment_id")
        val recomResult = intent?.getStringExtra("notify_desc") ?: ""
        // Only a present moment id counts as handled. A null intent or a missing id returns false,
        // while a missing description becomes an empty string.
        return if (momentId != null) {
            track.trackMoment(recomResult = recomResult, targetID = momentId)
            true
        } else {
            false
        }
    }
}
