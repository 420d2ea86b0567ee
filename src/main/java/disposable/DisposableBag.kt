package disposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Holds a view model's Rx subscriptions so they can be disposed together. */
class DisposableBag {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clear() = disposables.clear()
}
