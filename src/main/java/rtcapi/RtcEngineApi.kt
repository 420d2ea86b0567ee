/*
 * Gives app.ktv.event.RtcEngineApi a name in rtcapi; it is the same type, not a wrapper.
 */
package rtcapi

typealias RtcEngineApi = app.ktv.event.RtcEngineApi
