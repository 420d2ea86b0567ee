package base

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

object ContextExt {

    /** Whether the context can still show UI: a live activity, or any other context. */
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        return true
    }

    /** The install channel from the manifest's "CHANNEL" meta-data, "" when absent. */
    @JvmStatic
    fun getChannel(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("CHANNEL")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
