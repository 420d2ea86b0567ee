/*
 * Makes util.DensityUtils usable as DensityUtil from package dimen.
 */
package dimen

typealias DensityUtil = util.DensityUtils
