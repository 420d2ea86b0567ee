/*
 * Gives app.ktv.KtvLogger a name in rtclog; it is the same type.
 */
package rtclog

typealias KtvLogger = app.ktv.KtvLogger
