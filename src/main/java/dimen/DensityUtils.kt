/*
 * Makes util.DensityUtils usable under that name from package dimen.
 */
package dimen

typealias DensityUtils = util.DensityUtils
