package sA

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's Schedulers under its renamed form: a0b is the I/O scheduler. */
object a0a {
    @JvmStatic
    fun a0b(): Scheduler = Schedulers.io()
}
