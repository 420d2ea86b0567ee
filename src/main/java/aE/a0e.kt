package aE

/** The renamed Retrofit FormUrlEncoded annotation. */
typealias a0e = retrofit2.http.FormUrlEncoded
