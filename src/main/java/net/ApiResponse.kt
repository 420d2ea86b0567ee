package net

/** A backend reply, see [network.ApiResponse]. */
typealias ApiResponse<T> = network.ApiResponse<T>
