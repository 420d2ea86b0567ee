// Stand-in for the device-location SDK (no location service here): answers with Android's last
// known position when location permission is granted, else with no location and the reason.
package locationservice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.mltech.base.location.model.LocationModel
import locationoption.LocationMode

class LocationProvider private constructor() {

    fun requestLocation(context: Context, mode: LocationMode, callback: (LocationModel?, String) -> Unit) {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            callback(null, "no location permission")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val location = try {
            manager?.getProviders(true)?.mapNotNull { manager.getLastKnownLocation(it) }?.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        if (location == null) {
            callback(null, "no location")
            return
        }
        callback(LocationModel().apply {
            latitude = location.latitude
            longitude = location.longitude
            realLocation = true
        }, "ok")
    }

    companion object {
        private val instance = LocationProvider()

        @JvmStatic
        fun get(): LocationProvider = instance
    }
}
