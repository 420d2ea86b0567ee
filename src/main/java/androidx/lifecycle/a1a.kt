package androidx.lifecycle

/** MutableLiveData under its renamed name; [a0n] posts a value from any thread. */
open class a1a<T> : MutableLiveData<T>() {
    fun a0n(value: T) = postValue(value)
}
