package scope

import app.di.DiApplication
import function.Action0
import parameter.ParametersBundle
import qualifier.Qualifier
import kotlin.reflect.KClass

/** Where definitions are resolved; made by the container under an id. */
class Scope(val id: String, val qualifier: Qualifier, val source: Any?, private val app: DiApplication) {
    fun <T> get(clazz: KClass<*>, qualifier: Qualifier? = null, parameters: Action0<ParametersBundle>? = null): T =
        app.get(clazz, qualifier, parameters)
}
