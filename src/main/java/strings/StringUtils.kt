/*
 * Exposes util.StringUtils under the strings package name.
 */
package strings

typealias StringUtils = util.StringUtils
