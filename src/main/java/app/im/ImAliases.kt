/*
 * Exposes the IM listener and session-event types to this package.
 */
package app.im

typealias ImListener<T> = imlistener.ImListener<T>

typealias ImSessionEvent = imevent.ImSessionEvent
