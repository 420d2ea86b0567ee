/*
 * Makes util.StringUtils available in this package under the name StringHelper.
 */
package app.core.text

typealias StringHelper = util.StringUtils
