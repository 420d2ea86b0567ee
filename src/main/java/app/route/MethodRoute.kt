package app.route

import android.net.Uri
import app.router.RouterNavigator
import app.schema.UriHandler
import navigation.Route

/** A route that runs a function with the route's arguments and gives its result. */
fun interface MethodRoute {
    fun invoke(route: Route): Any?
}

/**
 * The deep link yidui://me.yidui/route?path=<method route>&<its arguments> runs a method route;
 * [register] puts it under SchemaRouter's "/schema/route".
 */
object MethodRouteLink {
    @JvmStatic
    fun register() {
        RouterNavigator.register("/schema/route", UriHandler { uri -> RouteResolver.resolveRoute(toRoute(uri) ?: return@UriHandler) })
    }

    /** The method route a deep link names, with its other query parameters as arguments. */
    @JvmStatic
    fun toRoute(uri: Uri): Route? {
        val path = uri.getQueryParameter("path")?.takeIf { it.isNotBlank() } ?: return null
        val params = uri.queryParameterNames.filter { it != "path" }.associateWith { uri.getQueryParameter(it) }
        return Route(path, params)
    }
}
