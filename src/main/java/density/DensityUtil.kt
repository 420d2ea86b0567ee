/*
 * Makes util.DensityUtils usable as DensityUtil from package density.
 */
package density

typealias DensityUtil = util.DensityUtils
