package router

/** A route request, see [routing.Route]. */
typealias Route = routing.Route
