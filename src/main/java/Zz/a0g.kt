package Zz

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * An RxJava Observable under its renamed form: it is the wrapped observable, with the renamed
 * create (a0j), subscribeOn (a1r), observeOn (a1h) and subscribe (a1n).
 */
class a0g<T>(private val source: Observable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)

    fun a1r(scheduler: Scheduler): a0g<T> = a0g(subscribeOn(scheduler))

    fun a1h(scheduler: Scheduler): a0g<T> = a0g(observeOn(scheduler))

    fun a1n(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }

    companion object {
        @JvmStatic
        fun <T> a0j(source: ObservableOnSubscribe<T>): a0g<T> = a0g(Observable.create(source))
    }
}
