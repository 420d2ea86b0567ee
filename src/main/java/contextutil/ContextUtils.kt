/*
 * Gives util.ContextUtils a second name in the contextutil package.
 */
package contextutil

typealias ContextUtils = util.ContextUtils
