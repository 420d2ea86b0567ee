package schedulers

import io.reactivex.Scheduler

/** RxJava's schedulers under the app's renamed names. */
object Schedulers {
    @JvmStatic
    fun io(): Scheduler = io.reactivex.schedulers.Schedulers.io()
}
