/*
 * Lets this package use app.common.http.ApiErrorHandler by its short name.
 */
package apierror

typealias ApiErrorHandler = app.common.http.ApiErrorHandler
