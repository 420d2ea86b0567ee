package app.route.di

import app.dorravex.DorraVexHelper
import app.route.MethodRoute
import app.route.MethodRouteLink
import app.router.RouterNavigator
import app.schema.SchemaRouter
import com.yidui.home_api.HomeCardFragment
import app.route2.LiveRoutes
import connection.Dispatcher
import connection.HandlerBackend
import com.yidui.model.ext.ExtCurrentMember
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The method routes (live/PK values, rankings, web pages, the PK float window) and their deep
 * link, and the home cards page, registered when Koin starts; the payload dispatcher gets its
 * in-process backend, checking with the member's token.
 */
val routeModule: Module = module {
    single(createdAtStart = true) {
        MethodRouteLink.register()
        LiveRoutes.register()
        RouterNavigator.register("/live/pk_float/intercept", MethodRoute(DorraVexHelper::isDorraVexIntercept))
        RouterNavigator.register("/live/pk_float/destroy", MethodRoute(DorraVexHelper::destroyFloatView))
        RouterNavigator.register(HomeCardFragment.ROUTE, HomeCardFragment::class.java)
        LiveRoutes
    }
    // The deep-link router registers its paths and the web page routes ("/webview") when first used.
    single(createdAtStart = true) { SchemaRouter }
    single<Dispatcher.Backend>(createdAtStart = true) {
        HandlerBackend { ExtCurrentMember.mine(null).token.orEmpty() }.also { Dispatcher.setBackend(it) }
    }
}
