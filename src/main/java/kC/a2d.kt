package kC

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The renamed coroutine Dispatchers holder. */
object a2d {
    /** The dispatcher for blocking work (Dispatchers.IO). */
    @JvmStatic
    fun a0b(): CoroutineDispatcher = Dispatchers.IO
}
