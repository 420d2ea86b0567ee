package kC

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The renamed SupervisorJob factory. */
object a3w {
    /** A supervisor job, a child of [parent] when one is given. */
    @JvmStatic
    fun a0b(parent: Job? = null): CompletableJob = SupervisorJob(parent)

    /** The form Java callers use for the defaulted call: a0b(null, 1, null). */
    @JvmStatic
    fun a0b(parent: Job?, mask: Int, marker: Any?): CompletableJob = SupervisorJob(if (mask and 1 != 0) null else parent)
}
