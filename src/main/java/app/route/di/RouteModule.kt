package app.route.di

import app.route.MethodRouteLink
import app.route2.LiveRoutes
import connection.Dispatcher
import connection.HandlerBackend
import com.yidui.model.ext.ExtCurrentMember
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The method routes (live/PK values, rankings, web pages) and their deep link, registered when
 * Koin starts; the payload dispatcher gets its in-process backend, checking with the member's token.
 */
val routeModule: Module = module {
    single(createdAtStart = true) {
        MethodRouteLink.register()
        LiveRoutes.register()
        LiveRoutes
    }
    single<Dispatcher.Backend>(createdAtStart = true) {
        HandlerBackend { ExtCurrentMember.mine(null).token.orEmpty() }.also { Dispatcher.setBackend(it) }
    }
}
