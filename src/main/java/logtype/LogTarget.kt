/*
 * Lets logtype code use the logtypes.LogTarget enum by its simple name.
 */
package logtype

typealias LogTarget = logtypes.LogTarget
