package kC

/** The renamed Retrofit call. */
typealias a1u<T> = retrofit2.Call<T>
