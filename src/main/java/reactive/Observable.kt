/*
 * Wraps an RxJava Observable behind the app's own observer, emitter and source types. create
 * adapts an ObservableOnSubscribe to RxJava's emitter. Each operator returns a new wrapper around
 * RxJava's result, and subscribe forwards events to the app's observer.
 */
package reactive

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** RxJava's Observable under the app's renamed names; each operator wraps RxJava's. */
class Observable<T : Any> private constructor(private val source: io.reactivex.Observable<T>) {

    fun subscribeOn(scheduler: Scheduler): Observable<T> = Observable(source.subscribeOn(scheduler))

    fun observeOn(scheduler: Scheduler): Observable<T> = Observable(source.observeOn(scheduler))

    fun timeout(timeout: Long, unit: TimeUnit): Observable<T> = Observable(source.timeout(timeout, unit))

    fun subscribe(observer: observers.Observer<T>) {
        source.subscribe(object : io.reactivex.Observer<T> {
            // The Disposable is dropped, so subscribe gives the caller no handle to dispose the
            // subscription.
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: T) = observer.onNext(t)
            override fun onError(e: Throwable) = observer.onError(e)
            override fun onComplete() = observer.onComplete()
        })
    }

    companion object {
        @JvmStatic
        fun <T : Any> create(onSubscribe: ObservableOnSubscribe<T>): Observable<T> =
            Observable(io.reactivex.Observable.create { emitter ->
                onSubscribe.subscribe(object : ObservableEmitter<T> {
                    override fun onNext(value: T) = emitter.onNext(value)
                    override fun onError(error: Throwable) = emitter.onError(error)
                    override fun onComplete() = emitter.onComplete()
                    // Lets the source stop emitting once RxJava has disposed the subscription, for
                    // example after timeout signals its error.
                    override fun isDisposed(): Boolean = emitter.isDisposed
                })
            })
    }
}
