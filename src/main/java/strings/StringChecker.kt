package strings

/** Empty-text checks, see [util.StringUtils]. */
typealias StringChecker = util.StringUtils
