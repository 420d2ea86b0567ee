/*
 * Gives network.ApiCall an app-package name; both are one type.
 */
package app.network

typealias ApiCall<T> = network.ApiCall<T>
