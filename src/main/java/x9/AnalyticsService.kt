/*
 * Exposes analytics.AnalyticsService under this package through a type alias.
 */
package x9

typealias AnalyticsService = analytics.AnalyticsService
