package vc

/** Context and network checks, see [util.ContextUtils]. */
typealias ContextUtils = util.ContextUtils
