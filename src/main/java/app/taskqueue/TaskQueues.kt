/*
 * Owns the cached thread pool that each DefaultTaskQueue's consumer loop runs on, and builds
 * DefaultTaskQueue instances.
 */
package app.taskqueue

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TaskQueues {

    @JvmStatic
    val executor: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun createQueue(limit: Int, scheduler: Scheduler, frequency: RateLimiter): TaskQueue {
        return DefaultTaskQueue(limit, scheduler, frequency)
    }
}
