package aE

/** The renamed Retrofit Body annotation. */
typealias a0a = retrofit2.http.Body
