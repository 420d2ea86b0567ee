/*
 * Lets loginutil code use util.LoginUtils under the same simple name.
 */
package loginutil

typealias LoginUtils = util.LoginUtils
