/*
 * Makes util.DensityUtils reachable under the app.util package, unchanged.
 */
package app.util

typealias DensityUtils = util.DensityUtils
