/*
 * Lets this package name network.ApiCall of reply type T directly.
 */
package apicall

typealias ApiCall<T> = network.ApiCall<T>
