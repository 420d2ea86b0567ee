/*
 * Makes util.DensityUtils usable under that name from package dimension.
 */
package dimension

typealias DensityUtils = util.DensityUtils
