/*
 * Lets callback code name network.CallBuilder without importing that package.
 */
package callback

typealias CallBuilder<T> = network.CallBuilder<T>
