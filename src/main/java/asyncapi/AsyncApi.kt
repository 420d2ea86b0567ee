package asyncapi

/** An endpoint awaited for the backend's envelope, see [app.network.ResultCall]. */
typealias AsyncResult<T> = app.network.ResultCall<T>

typealias PendingResult<T> = app.network.ResultCall<T>
