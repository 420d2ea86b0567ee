package request

typealias ApiCall<T> = network.ApiCall<T>
