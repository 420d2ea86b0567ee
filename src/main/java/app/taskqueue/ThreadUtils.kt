/*
 * Dispatches work either to a private cached pool whose threads are all named WorkerThreadPool or
 * to a Handler on the main looper. runOnMain and runOnMainDelayed run inline only when already on
 * the main thread with no positive delay; post and postDelayed always enqueue.
 */
package app.taskqueue

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 线程管理
 */
object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        val thread = Thread(r)
        thread.name = "WorkerThreadPool"
        thread
    }

    @JvmStatic
    fun run(init: () -> Unit) {
        executor.execute {
            init.invoke()
        }
    }

    @JvmStatic
    fun run(runnable: Runnable) {
        // submit keeps any exception in the returned Future, which is discarded, whereas execute
        // in the other run overload lets it reach the worker thread.
        executor.submit(runnable)
    }


    @JvmStatic
    fun runOnMain(delay: Long = 0, run: () -> Unit) {
        if (Thread.currentThread() == Looper.getMainLooper().thread && delay <= 0) {
            run.invoke()
        } else {
            mainHandler.postDelayed({
                run.invoke()
            }, delay)
        }
    }

    @JvmStatic
    fun runOnMainDelayed(delay: Long = 0, runnable: Runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().thread && delay <= 0) {
            runnable.run()
        } else {
            mainHandler.postDelayed(runnable, delay)
        }
    }

    @JvmStatic
    fun runInBackground(init: () -> Unit) = run(init)

    /** Posts [run] to the main thread, even when called on it. */
    @JvmStatic
    fun post(run: () -> Unit) {
        mainHandler.post { run() }
    }

    @JvmStatic
    fun postDelayed(delay: Long, run: () -> Unit) {
        mainHandler.postDelayed({ run() }, delay)
    }

    @JvmStatic
    fun runDelayed(delay: Long = 0, run: () -> Unit) = postDelayed(delay, run)
}
