package bA

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** RxAndroid's AndroidSchedulers under its renamed form: a0a is the main-thread scheduler. */
object a0a {
    @JvmStatic
    fun a0a(): Scheduler = AndroidSchedulers.mainThread()
}
