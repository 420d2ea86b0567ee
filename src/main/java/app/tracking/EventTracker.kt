/*
 * Makes tracking.EventTracker reachable under the app.tracking package, unchanged.
 */
package app.tracking

typealias EventTracker = tracking.EventTracker
