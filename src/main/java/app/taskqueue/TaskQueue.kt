/*
 * Interface for a task queue: start it, then post runnables.
 */
package app.taskqueue

interface TaskQueue {

    @Throws(InterruptedException::class)
    fun post(runnable: Runnable?)

    fun start()
}
