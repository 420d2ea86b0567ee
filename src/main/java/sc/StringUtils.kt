/*
 * Gives util.StringUtils a name in sc; it is the same type.
 */
package sc

typealias StringUtils = util.StringUtils
