/*
 * Lets this package refer to util.DensityUtils by the name DensityUtil.
 */
package app.display

typealias DensityUtil = util.DensityUtils
