package kC

import kotlinx.coroutines.NonCancellable
import kotlin.coroutines.CoroutineContext

/** The renamed coroutine context holder: [a0s] is the context a cancelled scope can't cancel. */
object a3n {
    @JvmStatic
    val a0s: CoroutineContext = NonCancellable
}
