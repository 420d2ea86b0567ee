package app.common.util

/** The login checks, see [util.LoginUtils]. */
typealias LoginUtils = util.LoginUtils
