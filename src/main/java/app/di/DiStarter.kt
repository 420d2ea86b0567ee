/*
 * Gives a fluent start-up sequence. create() builds a starter around a new DiApplication, and
 * loadModules() returns the same starter for chaining. start() then asks the application to create
 * eager instances, so modules should be loaded before it. allowOverride is never changed inside
 * this class, so it always stays true here.
 */
package app.di

import log.LogLevel
import module.Module
import time.Clock

class DiStarter private constructor() {

    val application = DiApplication()
    private var allowOverride: Boolean = true

    companion object {
        fun create() = DiStarter()
    }


    fun start() {
        application.createEagerInstances()
    }


    private fun load(modules: List<Module>) {
        application.loadModules(modules, allowOverride)
    }

    fun loadModules(modules: List<Module>): DiStarter {
        // Timing and the definition count are done only when INFO logging is enabled. Otherwise
        // the modules are just loaded.
        val debug = application.logger.isEnabled(LogLevel.INFO)
        if (debug) {
            val start = Clock.nanoTime()
            load(modules)
            // 纳秒转换为毫秒
            val duration = (Clock.nanoTime() - start) / 1E06
            val countDefinitions = application.definitionRegistry.count()
            application.logger.log(
                LogLevel.INFO,
                "loaded $countDefinitions definitions in $duration ms"
            )
        } else {
            load(modules)
        }
        return this
    }

}
