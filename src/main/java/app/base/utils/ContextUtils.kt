/*
 * Lets this package use util.ContextUtils by its short name.
 */
package app.base.utils

typealias ContextUtils = util.ContextUtils
