package http

typealias ApiCall<T> = network.ApiCall<T>
