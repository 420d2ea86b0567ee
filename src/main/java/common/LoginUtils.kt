package common

/** The login checks, see [util.LoginUtils]. */
typealias LoginUtils = util.LoginUtils
