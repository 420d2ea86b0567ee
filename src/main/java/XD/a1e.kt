package XD

/** The renamed response type: see [network.ApiResponse]. */
typealias a1e<T> = network.ApiResponse<T>
