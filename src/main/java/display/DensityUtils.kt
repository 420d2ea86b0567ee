/*
 * Makes util.DensityUtils usable under that name from package display.
 */
package display

typealias DensityUtils = util.DensityUtils
