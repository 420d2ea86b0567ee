package nC

/** The renamed coroutine Flow. */
typealias a0h<T> = kotlinx.coroutines.flow.Flow<T>
