/*
 * Lets logging code use the logtypes.LogTarget enum by its simple name.
 */
package logging

typealias LogTarget = logtypes.LogTarget
