/*
 * Registers the live rooms' pages and turns each deep link "/schema/live/<name>" into a call of a
 * LiveRouteHandler function. register() binds three page paths to their activities with
 * RouterNavigator, then, for every key in handlers, registers a UriHandler that rebuilds the Uri
 * into a Route (its path plus query parameters) and passes it to handle. Registration happens when
 * Koin builds liveRouteModule's single at start. Anything a handler returns goes back to the
 * caller of the UriHandler.
 */
package app.live.route

import android.net.Uri
import app.live.PkLiveRoomActivity
import app.router.RouterNavigator
import app.schema.UriHandler
import com.yidui.feature.live.open.ui.CreateLiveRoomActivity
import live.container.LiveContainerActivity
import org.koin.core.module.Module
import org.koin.dsl.module
import routing.Route

/**
 * The live rooms' pages and deep links. Each [LiveRouteHandler] function is reached by the deep
 * link "/live/<name>" (SchemaRouter looks it up as "/schema/live/<name>"), its query parameters
 * becoming the route's arguments.
 */
object LiveRoutes {
    /**
     * Page paths that register() binds to activities, so code elsewhere can open these pages by
     * path through RouterNavigator.
     */
    const val PK_ROOM = "/live/pk_room"
    const val LIVE_CONTAINER = "/live/container"
    const val CREATE_ROOM = "/live/create_room"

    /**
     * The keys are the last segment of each deep link; register() walks these keys, so a new entry
     * here is enough to expose a new "/schema/live/<name>" link.
     */
    private val handlers: Map<String, (Route) -> Any?> = mapOf(
        "enter_room" to LiveRouteHandler::enterLiveRoom,
        "enter_open_mode_room" to LiveRouteHandler::enterOpenModeLiveRoom,
        "join_small_team" to LiveRouteHandler::joinSmallTeam,
        "small_team_tab" to LiveRouteHandler::openSmallTeamTab,
        "transparent_webview" to LiveRouteHandler::openTransparentWebView,
        "finish_transparent_webview" to LiveRouteHandler::finishTransparentWebView,
        "open_schema" to LiveRouteHandler::openSchema,
        "open_uri" to LiveRouteHandler::openUri,
        "action_from" to LiveRouteHandler::openPageFromAction,
        "bio_auth" to LiveRouteHandler::startBioAuth,
        "auth_dialog" to LiveRouteHandler::showAuthDialog,
        "appeal_dialog" to LiveRouteHandler::showAppealDialog,
        "phone_auth" to LiveRouteHandler::showPhoneAuth,
        "upload_avatar_dialog" to LiveRouteHandler::showUploadAvatarDialog,
        "video_auth_dialog" to LiveRouteHandler::showVideoAuthDialog,
        "friends_full_check" to LiveRouteHandler::handleFriendsFullCheck,
        "send_msg_fail" to LiveRouteHandler::handleSentMessageFail,
        "logout" to LiveRouteHandler::logout2,
        "top_notification" to LiveRouteHandler::handleTopNotification,
        "bubble" to LiveRouteHandler::loadBubbleDrawable,
        "family_red_packet_button" to LiveRouteHandler::findFamilyRedPacketButton,
        "current_room_ids" to LiveRouteHandler::getCurrentRoomIds,
        "mode_label" to LiveRouteHandler::getModeLabel,
        "session_info" to LiveRouteHandler::getSessionInfo,
        "real_name_auth_open" to LiveRouteHandler::isRealNameAuthOpen,
        "face_auth_open" to LiveRouteHandler::isFaceAuthOpen,
        "decode_url" to LiveRouteHandler::decodeUrl,
    )

    /** Runs the handler named [name] with [route]; null for an unknown name. */
    @JvmStatic
    fun handle(name: String, route: Route): Any? = handlers[name]?.invoke(route)

    /**
     * Called from liveRouteModule when Koin creates the LiveRoutes single.
     */
    @JvmStatic
    fun register() {
        RouterNavigator.register(PK_ROOM, PkLiveRoomActivity::class.java)
        RouterNavigator.register(LIVE_CONTAINER, LiveContainerActivity::class.java)
        RouterNavigator.register(CREATE_ROOM, CreateLiveRoomActivity::class.java)
        // Each name gets its own closure; for example "bubble" registers "/schema/live/bubble",
        // whose handler calls handle("bubble", route) and so LiveRouteHandler.loadBubbleDrawable.
        handlers.keys.forEach { name ->
            RouterNavigator.register("/schema/live/$name", UriHandler { uri -> handle(name, routeOf(uri)) })
        }
    }

    /**
     * The path is empty when the Uri has none; each query name appears once, with the first value
     * getQueryParameter finds, so "?id=7&id=8" gives {"id": "7"}.
     */
    private fun routeOf(uri: Uri): Route =
        Route(uri.path.orEmpty(), uri.queryParameterNames.associateWith { uri.getQueryParameter(it) })
}

/** Registers the live routes when Koin starts. */
val liveRouteModule: Module = module {
    // createdAtStart makes Koin build this single eagerly, and also() runs register() while it is
    // created, so the routes are in place once Koin has started.
    single(createdAtStart = true) { LiveRoutes.also { it.register() } }
}
