package accuracy

/** How precise a location request must be. */
enum class LocationAccuracy { GPS, NETWORK, LOW_POWER }
