/*
 * Exposes util.StringUtils under the same name inside app.common.text.
 */
package app.common.text

typealias StringUtils = util.StringUtils
