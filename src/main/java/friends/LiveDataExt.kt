package friends

import androidx.lifecycle.MutableLiveData

/** Sets the value from any thread (posted to the main thread). */
fun <T> MutableLiveData<T>.a0n(value: T) = postValue(value)
