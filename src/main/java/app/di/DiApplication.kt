/*
 * Serves as the container's core: it owns the instance, definition and scope registries, and each
 * of them is built with a reference to this application. Loading modules flattens them and then
 * feeds the same list to the definition registry and the instance registry. Creating eager
 * instances is passed on to the definition registry and timed. Resolution and scope lookup go
 * through the instance registry.
 */
package app.di

import log.ConsoleLogger
import log.LogLevel
import log.Logger
import module.Module
import module.flattenModules
import parameter.ParametersBundle
import qualifier.Qualifier
import registry.DefinitionRegistry
import registry.InstanceRegistry
import registry.ScopeRegistry
import scope.Scope
import function.Action0
import time.Clock
import kotlin.reflect.KClass

class DiApplication {

    internal val instanceRegistry = InstanceRegistry(this)
    internal val definitionRegistry = DefinitionRegistry(this)
    internal val scopeRegistry = ScopeRegistry(this)

    internal fun createEagerInstances() {
        // The level check comes before the call, so nothing is logged when DEBUG is off.
        if (logger.isEnabled(LogLevel.DEBUG)) logger.log(LogLevel.DEBUG, "Eager instances ...")
        val start = Clock.nanoTime()
        definitionRegistry.createInstances()
        // 纳秒转换为毫秒
        val duration = (Clock.nanoTime() - start) / 1E06
        // The division by 1E06 yields a Double, so an elapsed 2,500,000 ns is reported as 2.5 ms.
        val msg = "Eager instances created in $duration ms"
        if (logger.isEnabled(LogLevel.DEBUG)) logger.log(LogLevel.DEBUG, msg)
    }


    internal var logger: Logger = ConsoleLogger()

    internal fun createScope(
        scopeId: String,
        qualifier: Qualifier,
        source: Any? = null,
    ): Scope {
        // Creation is passed on unchanged, and source defaults to null when the caller gives none.
        return instanceRegistry.createScope(scopeId, qualifier, source)
    }

    internal fun <T> get(
        clazz: KClass<*>,
        qualifier: Qualifier?,
        parameters: Action0<ParametersBundle>?,
    ): T {
        // Both a null qualifier and null parameters are passed through to the resolver as they
        // are.
        return instanceRegistry.resolver().get(clazz, qualifier, parameters)
    }

    internal fun getScope(scopeId: String): Scope = instanceRegistry.getScope(scopeId)

    /**
     * @allowOverride 是定义的覆盖方式, 我认为时重复性校验
     */
    internal fun loadModules(modules: List<Module>, allowOverride: Boolean = true) {
        val flattenedModules = flattenModules(modules)
        // Definitions are loaded first, and allowOverride is passed on here. Instance registration
        // then reuses the same flattened list, so nested modules are not flattened twice.
        definitionRegistry.loadDefinitions(flattenedModules, allowOverride)
        instanceRegistry.registerInstances(flattenedModules)
    }
}
