/*
 * Declares adding and removing Callback2 listeners typed over Boolean, Any? and CallbackResult.
 */
package app.ui.core

import app.base.CallbackResult
import app.callback.Callback2

interface CallbackRegistrar {
    fun addCallback(cb: Callback2<in Boolean, Any?, CallbackResult>)
    fun removeCallback(cb: Callback2<in Boolean, Any?, CallbackResult>)
}
