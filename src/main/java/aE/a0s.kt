package aE

/** The renamed Retrofit Path annotation. */
typealias a0s = retrofit2.http.Path
