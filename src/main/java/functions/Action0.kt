package functions

/** A no-argument producer (Koin's ParametersDefinition shape). */
typealias Action0<T> = () -> T
