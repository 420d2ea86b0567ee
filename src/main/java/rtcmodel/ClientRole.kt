/*
 * Gives app.ktv.rtc.ClientRole a name in rtcmodel; it is the same type.
 */
package rtcmodel

typealias ClientRole = app.ktv.rtc.ClientRole
