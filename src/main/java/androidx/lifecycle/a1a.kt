package androidx.lifecycle

/** The renamed MutableLiveData: [a0p] and [a0n] post a value from any thread. */
class a1a<T> : MutableLiveData<T>() {

    fun a0p(value: T?) = postValue(value)

    fun a0n(value: T) = postValue(value)
}
