package nC

/** The renamed coroutine StateFlow. */
typealias a1m<T> = kotlinx.coroutines.flow.StateFlow<T>
