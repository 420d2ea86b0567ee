package apicall

/** An endpoint awaited for the backend's envelope, see [app.network.ResultCall]. */
typealias Deferred<T> = app.network.ResultCall<T>
