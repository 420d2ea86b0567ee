/*
 * Source of location fixes that reports results through a callback and returns a request handle.
 */
package location

import android.content.Context

interface LocationProvider {

    fun getName(): String

    fun getMyLocation(
        context: Context,
        options: LocationOptions = LocationOptions.DEFAULT,
        callback: LocationCallback
    ): LocationRequest
}
