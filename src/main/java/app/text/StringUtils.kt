/*
 * Makes util.StringUtils reachable under the app.text package, unchanged.
 */
package app.text

typealias StringUtils = util.StringUtils
