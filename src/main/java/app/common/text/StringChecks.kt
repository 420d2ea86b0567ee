/*
 * Exposes util.StringUtils under the name StringChecks inside app.common.text.
 */
package app.common.text

typealias StringChecks = util.StringUtils
