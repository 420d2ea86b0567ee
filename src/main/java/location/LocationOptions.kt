/*
 * Holds the settings for a location request, with value equality over all six fields.
 */
package location

import accuracy.LocationAccuracy

class LocationOptions(
    var accuracy: LocationAccuracy = LocationAccuracy.GPS,
    var requirePoi: Boolean = false,
    val interval: Int = 1000,
    var scenario: String = "",
    var provider: String = "",
    var enableCache: Boolean = true
) {

    /**
     * Compares every field, so two separately built option sets with the same values count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationOptions) return false

        if (accuracy != other.accuracy) return false
        if (requirePoi != other.requirePoi) return false
        if (interval != other.interval) return false
        if (scenario != other.scenario) return false
        if (provider != other.provider) return false
        if (enableCache != other.enableCache) return false

        return true
    }

    /**
     * Mixes the same six fields as equals with multiplier 31, booleans as 1 or 0. Because most
     * fields are var, changing one changes the hash.
     */
    override fun hashCode(): Int {
        var result = accuracy.hashCode()
        result = 31 * result + (if (requirePoi) 1 else 0)
        result = 31 * result + interval
        result = 31 * result + scenario.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + (if (enableCache) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LocationOptions(" +
                "accuracy=$accuracy, " +
                "requirePoi=$requirePoi, " +
                "interval=$interval, " +
                "scenario=$scenario, " +
                "provider=$provider, " +
                "enableCache=$enableCache" +
                ")"
    }

    companion object {
        /**
         * One shared instance, also the default argument of getMyLocation, so changes to its var
         * fields reach every caller that relies on the default.
         */
        val DEFAULT = LocationOptions()
    }
}
