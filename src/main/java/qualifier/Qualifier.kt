package qualifier

/** Names one of several definitions of the same type. */
data class Qualifier(val value: String)
