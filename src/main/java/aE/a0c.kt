package aE

/** The renamed Retrofit Field annotation. */
typealias a0c = retrofit2.http.Field
