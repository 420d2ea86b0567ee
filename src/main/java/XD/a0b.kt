package XD

/** The renamed call type: see [network.ApiCall]. */
typealias a0b<T> = network.ApiCall<T>
