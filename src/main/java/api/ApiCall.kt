package api

/** A backend call of any reply type, see [network.ApiCall]. */
typealias ApiCall = network.ApiCall<*>
