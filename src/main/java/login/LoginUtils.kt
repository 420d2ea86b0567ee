/*
 * Lets login code use util.LoginUtils under the same simple name.
 */
package login

typealias LoginUtils = util.LoginUtils
