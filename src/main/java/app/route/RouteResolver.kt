package app.route

import app.router.RouterNavigator
import navigation.Route

object RouteResolver {

    /** Runs the method route registered under the route's path; null when there is none. */
    @JvmStatic
    fun resolveRoute(route: Route): Any? {
        return (RouterNavigator.find(route.path) as? MethodRoute)?.invoke(route)
    }

}
