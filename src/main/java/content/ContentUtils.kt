package content

/** Text content checks, see [util.StringUtils]. */
typealias ContentUtils = util.StringUtils
