/*
 * Posts push messages as notifications that open the home screen. Bound clients call sendPush on
 * the binder, which forwards to notify, and notify can also be called directly with any context.
 * Each call ensures the channel exists, builds a tap intent to MainActivity and posts the
 * notification.
 */
package pushcore

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.yidui.ui.home.MainActivity
import push.MlPushInterface

/**
 * The push process's service: the push channels bind it (as [MlPushInterface]) and hand it each
 * message, which it posts as a notification that opens the home screen.
 */
class PushMessageService : Service() {

    private val binder = object : MlPushInterface.Stub() {
        override fun sendPush(title: String?, message: String?) = notify(this@PushMessageService, title, message)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    companion object {
        const val CHANNEL_ID = "push_message"

        @JvmStatic
        fun notify(context: Context, title: String?, message: String?) {
            // From Android O every notification needs a channel. Creating it again with the same
            // id does not add a second channel, so this runs on each call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager::class.java)
                    .createNotificationChannel(NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT))
            }
            // Request code 0 makes all these notifications share one PendingIntent, refreshed by
            // FLAG_UPDATE_CURRENT.
            val open = PendingIntent.getActivity(
                context, 0, Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
            // The id is the hash of title plus message, so an identical repeated push replaces the
            // earlier notification. A null part joins in as "null".
            NotificationManagerCompat.from(context).notify((title + message).hashCode(), notification)
        }
    }
}
