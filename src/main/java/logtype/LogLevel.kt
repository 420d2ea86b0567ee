/*
 * Lets logtype code use the logtypes.LogLevel enum by its simple name.
 */
package logtype

typealias LogLevel = logtypes.LogLevel
