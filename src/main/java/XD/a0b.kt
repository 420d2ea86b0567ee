package XD

typealias a0b<T> = retrofit2.Call<T>
