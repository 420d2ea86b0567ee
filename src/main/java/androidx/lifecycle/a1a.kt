package androidx.lifecycle

/** The renamed MutableLiveData: [a0p] posts a value from any thread. */
class a1a<T> : MutableLiveData<T>() {

    fun a0p(value: T?) = postValue(value)
}
