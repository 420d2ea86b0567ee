/*
 * Exposes util.StringUtils under the stringutil package name.
 */
package stringutil

typealias StringUtils = util.StringUtils
