package PA

/** The renamed two-argument function type (kotlin.jvm.functions.Function2). */
typealias a0o<P1, P2, R> = (P1, P2) -> R
