/*
 * Lets code in this package use app.common.time.TimeFormatter as TimeFormatter.
 */
package app.common.util

typealias TimeFormatter = app.common.time.TimeFormatter
