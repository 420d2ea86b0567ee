/*
 * Registers seven live-room and PK paths with RouterNavigator, each wrapping a LiveRouteHandler
 * method reference in a MethodRoute. Calling register again registers the same paths once more,
 * replacing the earlier targets.
 */
package app.route2

import app.route.MethodRoute
import app.router.RouterNavigator

/** Registers the live and PK method routes of [LiveRouteHandler]. */
object LiveRoutes {
    @JvmStatic
    fun register() {
        // Paths must stay unique, because mapOf keeps only the last route for a repeated key.
        mapOf(
            "/live/pk_room_value" to MethodRoute(LiveRouteHandler::getPkRoomValue),
            "/live/pk_room_k" to MethodRoute(LiveRouteHandler::getPkRoomK),
            "/live/track_flow_interval" to MethodRoute(LiveRouteHandler::trackFlowInterval),
            "/live/transparent_webview" to MethodRoute(LiveRouteHandler::openTransparentWebView),
            "/live/room_status" to MethodRoute(LiveRouteHandler::getLiveRoomStatus),
            "/live/week_ranking" to MethodRoute(LiveRouteHandler::openWeekRankingPage),
            "/live/day_ranking" to MethodRoute(LiveRouteHandler::openDayRankingPage),
        ).forEach { (path, route) -> RouterNavigator.register(path, route) }
    }
}
