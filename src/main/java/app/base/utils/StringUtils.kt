/*
 * Lets this package use util.StringUtils by its short name.
 */
package app.base.utils

typealias StringUtils = util.StringUtils
