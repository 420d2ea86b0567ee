/*
 * Computes the great-circle distance between two points given in degrees with the haversine
 * formula on a sphere of fixed mean Earth radius, returning kilometres.
 */
package com.mltech.core.common.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtils {
    private const val EARTH_RADIUS_KM = 6371.0

    /** Great-circle distance in kilometres between two (longitude, latitude) points. */
    @JvmStatic
    fun getDistance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        // For points one degree of latitude apart, dLat ≈ 0.01745 rad and the result is 2 × 6371 ×
        // 0.008727 ≈ 111.2 km.
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }
}
