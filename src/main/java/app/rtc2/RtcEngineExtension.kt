/*
 * Declares an empty interface with no members.
 */
package app.rtc2

interface RtcEngineExtension
