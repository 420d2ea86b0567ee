package request

typealias RequestBuilder<T> = network.RequestBuilder<T>
