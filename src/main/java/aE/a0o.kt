package aE

/** The renamed Retrofit POST annotation. */
typealias a0o = retrofit2.http.POST
