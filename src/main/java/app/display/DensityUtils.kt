/*
 * Lets this package refer to util.DensityUtils under its own name.
 */
package app.display

typealias DensityUtils = util.DensityUtils
