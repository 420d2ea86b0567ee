package base

import org.koin.core.module.Module

/**
 * The Koin modules of this layer that AppDelegate starts; each part adds its module here.
 */
object BaseModules {
    @JvmStatic
    fun modules(): List<Module> = listOf()
}
