package common

/** Request parameter maps, see [util.MapUtils2]. */
typealias MapUtils2 = util.MapUtils2
