/*
 * Gives code in app.chat.msg a local name for imevent.ImSessionEvent.
 */
package app.chat.msg

typealias ImSessionEvent = imevent.ImSessionEvent
