package XD

/** The renamed callback type: see [network.ApiCallback]. */
typealias a0d<T> = network.ApiCallback<T>
