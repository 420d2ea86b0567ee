package core

/** Empty-text checks, see [util.StringUtils]. */
typealias TextHelper = util.StringUtils
