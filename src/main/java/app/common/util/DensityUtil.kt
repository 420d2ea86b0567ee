package app.common.util

/** Screen sizes, see [util.DensityUtils]. */
typealias DensityUtil = util.DensityUtils
