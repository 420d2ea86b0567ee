package room

import org.koin.core.module.Module

/**
 * The Koin modules of this layer that AppDelegate starts; each part adds its module here.
 */
object RoomModules {
    @JvmStatic
    fun modules(): List<Module> = listOf(live.liveModule, app.live.route.liveRouteModule)
}
