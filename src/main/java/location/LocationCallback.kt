/*
 * Receives a location result, where either argument may be null.
 */
package location

import com.mltech.base.location.model.LocationModel

fun interface LocationCallback {
    fun onLocation(location: LocationModel?, message: String?)
}
