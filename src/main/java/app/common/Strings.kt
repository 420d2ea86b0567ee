/*
 * Exposes util.StringUtils under the name Strings inside app.common.
 */
package app.common

typealias Strings = util.StringUtils
