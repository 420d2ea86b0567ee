/*
 * Makes util.DensityUtils usable under that name from package density.
 */
package density

typealias DensityUtils = util.DensityUtils
