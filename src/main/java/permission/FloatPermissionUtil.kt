package permission

import android.content.Context
import android.provider.Settings

object FloatPermissionUtil {
    /** Whether the app may draw over other apps (needed by float windows). */
    @JvmStatic
    fun hasPermission(context: Context?): Boolean = context != null && Settings.canDrawOverlays(context)
}
