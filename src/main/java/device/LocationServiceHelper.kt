/*
 * Reports through one shared instance whether location is on; a null context or a service that
 * isn't a LocationManager gives false.
 */
package device

import android.content.Context
import android.location.LocationManager
import android.os.Build

/** Whether the device's location service is switched on. */
class LocationServiceHelper private constructor() {

    fun isServiceEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // From Android 9 the system's location switch is read; earlier, location counts as on when
        // the GPS or the network provider is enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.isLocationEnabled
        } else {
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    companion object {
        private val instance = LocationServiceHelper()

        @JvmStatic
        fun getInstance(): LocationServiceHelper = instance
    }
}
