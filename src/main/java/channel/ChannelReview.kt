package channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelReview {

    /** The app key the backend knows this build by: the manifest's "APP_KEY" meta-data, "" when absent. */
    @JvmStatic
    fun getAppKey(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("APP_KEY")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
