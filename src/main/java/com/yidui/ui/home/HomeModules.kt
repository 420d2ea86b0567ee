package com.yidui.ui.home

import org.koin.core.module.Module

/**
 * The Koin modules of this layer that AppDelegate starts; each part adds its module here.
 */
object HomeModules {
    @JvmStatic
    fun modules(): List<Module> = listOf(app.di.appFeatureModule, com.yidui.ui.home.recommend.homeTabsModule)
}
