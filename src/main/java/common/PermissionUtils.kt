package common

import android.content.Context
import android.content.pm.PackageManager

/** Runtime permission checks. */
object PermissionUtils {
    /** True when every one of [permissions] is granted. */
    @JvmStatic
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean =
        context != null && permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
