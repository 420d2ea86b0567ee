package net

/** A backend request, see [network.ApiCall]. */
typealias ApiCall<T> = network.ApiCall<T>
