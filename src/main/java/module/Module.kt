package module

import parameter.ParametersBundle
import qualifier.Qualifier
import scope.Scope
import kotlin.reflect.KClass

/** How to make one type: once ([single], optionally at start) or on every request. */
class Definition(
    val clazz: KClass<*>,
    val qualifier: Qualifier?,
    val single: Boolean,
    val createdAtStart: Boolean,
    val create: Scope.(ParametersBundle) -> Any,
)

/** A group of definitions, and the modules it includes. */
class Module {
    val definitions = mutableListOf<Definition>()
    val includes = mutableListOf<Module>()

    fun <T : Any> single(clazz: KClass<T>, qualifier: Qualifier? = null, createdAtStart: Boolean = false, create: Scope.(ParametersBundle) -> T) {
        definitions += Definition(clazz, qualifier, true, createdAtStart, create)
    }

    fun <T : Any> factory(clazz: KClass<T>, qualifier: Qualifier? = null, create: Scope.(ParametersBundle) -> T) {
        definitions += Definition(clazz, qualifier, false, false, create)
    }

    fun includes(vararg modules: Module) {
        includes += modules
    }
}

/** The modules with everything they include, each once, includes first. */
fun flattenModules(modules: List<Module>): List<Module> {
    val out = LinkedHashSet<Module>()
    fun visit(m: Module) {
        if (m in out) return
        m.includes.forEach(::visit)
        out += m
    }
    modules.forEach(::visit)
    return out.toList()
}
