package app.repository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A repository that takes actions of type A from its screen and hands back events of type E.
 * Events are buffered, so a submit never blocks the caller's thread.
 */
abstract class BaseRepository<A, E> {
    private val _events = MutableSharedFlow<E>(extraBufferCapacity = 64)

    /** The events this repository produces, in submit order. */
    val events: SharedFlow<E> = _events.asSharedFlow()

    abstract fun onAction(action: A)

    protected fun submit(block: () -> E) {
        _events.tryEmit(block())
    }
}
