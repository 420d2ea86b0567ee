package XD

typealias a1e<T> = retrofit2.Response<T>
