package request

typealias ApiDeferred<T> = network.Deferred<T>
