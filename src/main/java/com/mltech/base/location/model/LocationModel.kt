package com.mltech.base.location.model

import java.io.Serializable

/**
 * A position the location service reported: coordinates and the address parts. realLocation
 * is false for a position that was not read from the device (a default or a saved one).
 */
open class LocationModel : Serializable {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var realLocation: Boolean = false
}
