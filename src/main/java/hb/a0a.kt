package hb

/** A backend request awaited from a coroutine, see [network.Deferred]. */
typealias a0a<T> = network.Deferred<T>
