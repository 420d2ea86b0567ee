package iC

/** Text checks, see [util.StringUtils]. */
typealias StringUtils = util.StringUtils
