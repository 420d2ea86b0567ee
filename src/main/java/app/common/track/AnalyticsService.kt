/*
 * Re-exports analytics.AnalyticsService for code in app.common.track.
 */
package app.common.track

typealias AnalyticsService = analytics.AnalyticsService
