// Stand-in for the device-location SDK's service check: asks Android's LocationManager.
package locationcheck

import android.content.Context
import android.location.LocationManager
import android.os.Build

class LocationServiceChecker private constructor() {

    /** Whether the device's location service is switched on. */
    fun isEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.isLocationEnabled
        } else {
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    companion object {
        private val instance = LocationServiceChecker()

        @JvmStatic
        fun getInstance(): LocationServiceChecker = instance
    }
}
