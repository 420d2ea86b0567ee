package location

import android.content.Context
import android.location.LocationManager

/** Whether the device can give a location. */
class LocationHelper private constructor() {

    /** The location service is switched on. */
    fun isLocationEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isLocationEnabled
    }

    companion object {
        private val instance = LocationHelper()

        @JvmStatic
        fun getInstance(): LocationHelper = instance
    }
}
