/*
 * Runs posted runnables one at a time on a single loop submitted to the TaskQueues pool, either on
 * that pool thread or handed to the main thread per the Scheduler, and paces each with a
 * RateLimiter. post accepts tasks only between start and destroy; destroy clears pending work and
 * enqueues a sentinel that ends the loop. Both flags are volatile so the loop thread sees callers'
 * writes.
 */
package app.taskqueue

import app.logging.Logging
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * 异步队列
 */
class DefaultTaskQueue(limit: Int = 50
                       , private val scheduler: Scheduler = Scheduler.DEFAULT
                       , private val frequency: RateLimiter = RateLimiter.ZERO
) : TaskQueue {

    private val tag = DefaultTaskQueue::class.java.simpleName

    /**
     * Capacity is limit: post blocks in put while the queue is full, and a limit below 1 makes
     * construction throw.
     */
    private val queue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue(limit)

    /**
     * Sentinel matched by identity; running it only logs before the loop breaks.
     */
    private val exitTask = Runnable { logQueueExit() }

    @Volatile
    private var running = false

    @Volatile
    private var destroyed = false

    private var executorFuture: Future<*>? = null
    // 消耗队列
    private fun consumeQueue() {
        try {
            while (true) {
                // take blocks when the queue is empty; the exit task that destroy puts lets the
                // loop wake and end.
                val next = queue.take()
                if (next === exitTask) { next.run(); break }
                // Tasks taken while running is false are dropped unrun and unpaced.
                if (next != null && running) {
                    // 执行操作
                    execute(next)
                    // 执行等待
                    Logging.logger().i(tag, "Queue count")
                    // The limiter times from the end of the previous wait, so this task's run time
                    // counts toward the interval.
                    frequency.waitForInterval()
                }
            }
        } finally {
            // Also reached on normal exit, where destroy sees destroyed already set and returns at
            // once.
            Logging.logger().e(tag, "Queue exception")
            destroy()
        }
    }

    // 任务执行
    @Throws(InterruptedException::class)
    private fun execute(runnable: Runnable) {
        Logging.logger().i(tag, "executeInternal()")
        // 根据类型内部执行
        when (scheduler) {
            Scheduler.DEFAULT -> runnable.run()
            Scheduler.UI -> {
                // The pool thread blocks on this latch so UI tasks stay serial, but only for up to
                // four seconds before the loop moves on.
                val done = CountDownLatch(1)
                // 切换到UI线程执行
                ThreadUtils.runOnMain {
                    // 执行方法
                    runnable.run()
                    done.countDown()
                }
                // 等待执行完成
                done.await(4, TimeUnit.SECONDS)
            }
        }

    }

    // 提交方法
    @Throws(InterruptedException::class)
    override fun post(runnable: Runnable?) {
        if (destroyed) {
            Logging.logger().i(tag, "Queue already destroyed, won't accept any task")
            return
        }

        if (!running) {
            Logging.logger().w(tag, "Queue not start or has been stooped")
            return
        }

        if (runnable != null) {
            // 任务添加到队列
            queue.put(runnable)
        }
    }

    // 开启任务
    override fun start() {
        if (destroyed) {
            Logging.logger().i(tag, "Queue already destroyed")
            return
        }
        if (running) {
            Logging.logger().i(tag, "Queue already started")
            return
        }

        Logging.logger().i(tag, "Queue start")

        running = true
        // With the timestamp reset, the first task normally runs without a wait.
        frequency.reset()
        // 调起消息循环
        executorFuture = TaskQueues.executor.submit(Runnable { consumeQueue() })
    }




    @Throws(InterruptedException::class)
    fun destroy() {
        if (destroyed) {
            Logging.logger().i(tag, "Queue already been destroyed")
            return
        }

        destroyed = true
        Logging.logger().i(tag, "Queue destroying")

        running = false

        queue.clear()

        queue.put(exitTask)

        // cancel(false) doesn't interrupt, so the loop ends through the exit task.
        executorFuture?.cancel(false)
        Logging.logger().i(tag, "Queue destroyed")
    }

    private fun logQueueExit() {
        Logging.logger().i(tag, "Queue exit")
    }
}
