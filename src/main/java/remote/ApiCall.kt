package remote

/** A backend call, under the name the room APIs use. */
typealias ApiCall<T> = network.ApiCall<T>
