package http

typealias ApiResponse<T> = network.ApiResponse<T>
