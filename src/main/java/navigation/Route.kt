package navigation

/** A route request, see [routing.Route]. */
typealias Route = routing.Route
