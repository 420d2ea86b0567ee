package app.route

import navigation.Route

object RouteResolver {

    @JvmStatic
    fun resolveRoute(route: Route): Any? {
        return null
    }

}
