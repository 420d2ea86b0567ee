/*
 * Provides ViewModel helpers. hasSavedStateConstructor checks whether a class's first public
 * constructor takes a SavedStateHandle. getViewModel wraps the class, scope, qualifier and
 * parameter supplier in ViewModelParameters, which serves as the factory of a ViewModelProvider
 * over the given store and extras.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import factories.ViewModelParameters
import functions.Action0
import params.ParametersBundle
import qualifiers.Qualifier
import scopes.Scope
import kotlin.reflect.KClass

fun <T : ViewModel> Class<T>.hasSavedStateConstructor(): Boolean {
    var found = false
    // Only constructors[0] is examined. The return@forEach moves on to the next parameter rather
    // than ending the loop, and found stays true once set.
    constructors[0].let { constructor ->
        constructor.parameterTypes.forEach { parameterType ->
            if (parameterType == SavedStateHandle::class.java) {
                found = true
                return@forEach
            }
        }
    }
    return found
}

fun <T : ViewModel> getViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: Action0<out ParametersBundle>? = null
): T {
    val javaClass: Class<T> = vmClass.java

    val parameter = ViewModelParameters(
        vmClass,
        scope,
        qualifier,
        parameters
    )

    val factory = ViewModelProvider(viewModelStore, parameter ,extras)

    // A qualifier's value takes precedence over key as the store key; without either,
    // ViewModelProvider's default class-based key is used.
    return if (qualifier != null) {
         factory.get(qualifier.value,javaClass)
    } else {
        if (key != null)
            factory.get(key,javaClass)
       else
           factory.get(javaClass)
    }
}
