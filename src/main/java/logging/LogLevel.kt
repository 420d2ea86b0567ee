/*
 * Lets logging code use the logtypes.LogLevel enum by its simple name.
 */
package logging

typealias LogLevel = logtypes.LogLevel
