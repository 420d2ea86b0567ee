package app.melveren

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.provider.Settings
import com.mltech.core.common.utils.AppContextHolder
import router.RouterNavigator

/**
 * Confirms entering a love room (1v1) before opening it.
 */
object MelveRenDialogs {
    /** Whether the app may draw over other apps (the call float window needs it). */
    @JvmStatic
    fun hasOverlayPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppContextHolder.getContext())

    @JvmStatic
    fun enterLoveRoom(activity: Activity, roomId: String?, title: String?) {
        if (roomId.isNullOrEmpty() || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage("进入TA的专属直播间？")
            .setNegativeButton("取消", null)
            .setPositiveButton("进入") { _, _ -> RouterNavigator.navigate("/live/love_room", "room_id" to roomId) }
            .show()
    }
}
