/*
 * Aliases app.common.util.LoginUtils under the checks package name.
 */
package checks

typealias LoginUtils = app.common.util.LoginUtils
