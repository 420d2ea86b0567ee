/*
 * Makes util.StringUtils reachable under the app.strings package, unchanged.
 */
package app.strings

typealias StringUtils = util.StringUtils
