package mainthread

import io.reactivex.Scheduler

/** RxAndroid's main-thread scheduler under the app's renamed name. */
object AndroidSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
