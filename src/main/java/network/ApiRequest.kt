package network

/** A backend request, under the name the live-status API uses. */
typealias ApiRequest<T> = ApiCall<T>
