package FD

/** The renamed Koin logger: Koin's messages of [level] and above reach [a0a]. */
abstract class a0c(level: a0b) : org.koin.core.logger.Logger(level) {
    abstract fun a0a(level: a0b, msg: String)

    override fun display(level: a0b, msg: String) = a0a(level, msg)
}
