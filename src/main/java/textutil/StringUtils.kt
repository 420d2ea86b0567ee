/*
 * Exposes util.StringUtils under the textutil package name.
 */
package textutil

typealias StringUtils = util.StringUtils
