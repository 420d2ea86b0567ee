package FD

/** The renamed Koin log level. */
typealias a0b = org.koin.core.logger.Level
