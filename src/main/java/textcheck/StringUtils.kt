/*
 * Exposes util.StringUtils under the textcheck package name.
 */
package textcheck

typealias StringUtils = util.StringUtils
