package com.yidui.ui.home.recommend

import app.router.RouterNavigator
import com.yidui.ui.me.YiduiMeFragment2
import org.koin.core.module.Module
import org.koin.dsl.module
import router.TabRouter

/** The main screen's home and Me tab pages, as the tab routes open them. */
object HomeTabRoutes {
    fun register() {
        RouterNavigator.register(TabRouter.routeOf(TabRouter.TAB_HOME), HomeFragment::class.java)
        RouterNavigator.register(TabRouter.routeOf(TabRouter.TAB_ME), YiduiMeFragment2::class.java)
    }
}

/** Registers the tab pages when Koin starts. */
val homeTabsModule: Module = module {
    single(createdAtStart = true) { HomeTabRoutes.also { it.register() } }
}
