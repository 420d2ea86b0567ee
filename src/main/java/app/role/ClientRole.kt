/*
 * Gives the RTC client role an app.role name; both are one type.
 */
package app.role

typealias ClientRole = app.ktv.rtc.ClientRole
