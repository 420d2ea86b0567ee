/*
 * Checks and requests the overlay (floating window) permission for live rooms. canDrawOverlays
 * uses the platform check on API 23 and above, and a reflective AppOps query below that.
 * isFirstPrompt and showPermissionDialog share a prompt counter in SpHolder for each room type.
 * Showing the dialog increments that counter, so isFirstPrompt turns false after the first show.
 * The dialog's positive button opens the system settings screen.
 */
package app.floatwindow

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.Settings
import app.log.LogHolder
import app.storage.SpHolder
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.core.uikit.component.UiKitTextDialog

internal class FloatWindowPermission {
    private val logTag = "LiveFloatWindowUtil"
    /**
     * The two keys keep separate prompt counts for video rooms and family rooms.
     */
    private val videoRoomPermissionKey = "live_video_apply_float_permission"
    private val familyRoomPermissionKey = "family_room_apply_float_permission"

    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_DIALOG_SHOWN = 2

        fun create(): FloatWindowPermission {
            return FloatWindowPermission()
        }
    }


    /**
     * 打开权限设置界面
     */
    private fun startPermissionSettings(context: Context?) {
        // If the overlay settings screen cannot be started, the app details screen is tried, and a
        // second failure is only logged; a null context launches nothing and throws nothing, so
        // the fallback does not run.
        try {
            val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
            intent.data = Uri.parse("package:${AppContextHolder.get().packageName}")
            context?.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", AppContextHolder.get().packageName, null)
                context?.startActivity(intent)
            } catch (e: Exception) {
                LogHolder.get().i(logTag, "open permission failed")
            }
        }
    }

    fun canDrawOverlays(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(AppContextHolder.get())
        }
        return checkOpsPermission(AppContextHolder.get())
    }

    private fun checkOpsPermission(context: Context): Boolean {
        var result = false
        try {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOp",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            // Any reflection or cast failure leaves result false, so on error the permission
            // counts as not granted; only a returned 0 counts as granted.
            val op = method.invoke(
                manager,
                24,
                Binder.getCallingUid(),
                context.applicationContext.packageName
            ) as Int
            result = op == 0
        } catch (ignore: Exception) {
        }
        return result
    }

    /**
     * @param isVideoRoom 视频直播间和家族直播间分开计数
     * @return true-第一次提示
     */
    fun isFirstPrompt(isVideoRoom: Boolean = true): Boolean {
        // Example: a stored count of 0 or a missing key gives true; after one showPermissionDialog
        // call the count is 1, and this returns false.
        return SpHolder.get().getInt(
            if (isVideoRoom) {
                videoRoomPermissionKey
            } else {
                familyRoomPermissionKey
            }, 0
        ) <= 0
    }

    /**
     * 显示权限提示dialog
     * @param isVideoRoom 视频直播间和家族直播间分开计数
     * @return 固定返回 STATUS_DIALOG_SHOWN
     */
    fun showPermissionDialog(context: Context, isVideoRoom: Boolean = true): Int {
        val clickListener = object : UiKitTextDialog.OnClickListener {
            override fun onClose(dialog: UiKitTextDialog) {
            }

            override fun onNegativeClick(dialog: UiKitTextDialog) {
            }

            override fun onPositiveClick(dialog: UiKitTextDialog) {
                startPermissionSettings(context)
            }
        }
        val dialog = UiKitTextDialog(context, clickListener)
        dialog.show()
        dialog.setContentText("开启悬浮窗，离开房间可继续小窗口收听，不错过任何精彩哦～")
            .setNegativeMainText("忽略")
            .setPositiveMainText("立即开启")
        val key = if (isVideoRoom) {
            videoRoomPermissionKey
        } else {
            familyRoomPermissionKey
        }
        // The count rises each time the dialog is shown, whatever button the user then presses, so
        // ignoring the dialog still ends the first-prompt state.
        val time = SpHolder.get().getInt(key, 0)
        SpHolder.get().putInt(key, time + 1)
        return STATUS_DIALOG_SHOWN
    }

}
