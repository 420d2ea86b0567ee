package registry

import app.di.DiApplication
import function.Action0
import module.Definition
import module.Module
import parameter.ParametersBundle
import qualifier.Qualifier
import scope.Scope
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

internal data class DefinitionKey(val clazz: KClass<*>, val qualifier: Qualifier?)

/** The loaded definitions, one per type and qualifier. */
class DefinitionRegistry(private val app: DiApplication) {
    private val definitions = ConcurrentHashMap<DefinitionKey, Definition>()

    /** Without [allowOverride], a second definition of a type and qualifier is refused. */
    fun loadDefinitions(modules: List<Module>, allowOverride: Boolean) {
        for (definition in modules.flatMap { it.definitions }) {
            val key = DefinitionKey(definition.clazz, definition.qualifier)
            check(allowOverride || !definitions.containsKey(key)) { "definition already exists for ${definition.clazz.simpleName} (${definition.qualifier})" }
            definitions[key] = definition
        }
    }

    fun count(): Int = definitions.size

    internal fun find(clazz: KClass<*>, qualifier: Qualifier?): Definition? = definitions[DefinitionKey(clazz, qualifier)]

    /** Makes the singles marked to be made at start. */
    fun createInstances() {
        definitions.values.filter { it.single && it.createdAtStart }.forEach { app.get<Any>(it.clazz, it.qualifier, null) }
    }
}

/** The made singles and the open scopes. */
class InstanceRegistry(private val app: DiApplication) {
    private val singles = ConcurrentHashMap<DefinitionKey, Any>()
    private val scopes = ConcurrentHashMap<String, Scope>()

    /** Forgets singles whose definitions the modules replace, so they are made anew. */
    fun registerInstances(modules: List<Module>) {
        modules.flatMap { it.definitions }.forEach { singles.remove(DefinitionKey(it.clazz, it.qualifier)) }
    }

    fun createScope(scopeId: String, qualifier: Qualifier, source: Any?): Scope {
        check(!scopes.containsKey(scopeId)) { "scope $scopeId already exists" }
        return Scope(scopeId, qualifier, source, app).also { scopes[scopeId] = it }
    }

    fun getScope(scopeId: String): Scope = scopes[scopeId] ?: throw IllegalStateException("no scope $scopeId")

    fun resolver(): Resolver = Resolver()

    inner class Resolver {
        @Suppress("UNCHECKED_CAST")
        fun <T> get(clazz: KClass<*>, qualifier: Qualifier?, parameters: Action0<ParametersBundle>?): T {
            val definition = app.definitionRegistry.find(clazz, qualifier)
                ?: throw IllegalStateException("no definition for ${clazz.simpleName} (${qualifier})")
            val scope = app.scopeRegistry.rootScope
            val make = { definition.create(scope, parameters?.invoke() ?: ParametersBundle()) }
            return (if (definition.single) singles.getOrPut(DefinitionKey(clazz, qualifier), make) else make()) as T
        }
    }
}

/** Holds the root scope that definitions are made in. */
class ScopeRegistry(app: DiApplication) {
    val rootScope: Scope = Scope("_root_", Qualifier("_root_"), null, app)
}
