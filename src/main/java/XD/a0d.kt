package XD

typealias a0d<T> = retrofit2.Callback<T>
