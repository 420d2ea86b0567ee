/*
 * Lets this package use analytics.AnalyticsService by its short name.
 */
package app.analytics

typealias AnalyticsService = analytics.AnalyticsService
