package app.live.scene

import android.Manifest
import android.content.pm.PackageManager
import com.mltech.core.common.utils.AppContextHolder

/**
 * Location access of the app: whether it may locate, and when it last did.
 */
object LocationClient {
    @JvmStatic
    @Volatile
    var lastLocateTime: Long = 0L

    /** Whether fine or coarse location is granted. */
    @JvmStatic
    fun hasPermission(): Boolean {
        val context = AppContextHolder.getContext()
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
