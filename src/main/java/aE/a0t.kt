package aE

/** The renamed Retrofit query-parameter annotation. */
typealias a0t = retrofit2.http.Query
