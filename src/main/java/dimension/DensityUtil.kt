/*
 * Makes util.DensityUtils usable as DensityUtil from package dimension.
 */
package dimension

typealias DensityUtil = util.DensityUtils
