package app.message.ui

import chat.callback.ItemProcessor

/**
 * With intercept set, dispatch stops at the first listener whose matches returns true. Otherwise
 * every listener's process runs and dispatch returns false.
 */
class ListenerDispatcher<T>(private val intercept: Boolean) {

    val listeners = mutableListOf<ItemProcessor<T>>()

    fun dispatch(value: T): Boolean {
        return if (intercept) {
            dispatchIntercepted(value)
        } else {
            notifyAll(value)
            false
        }
    }

    fun notifyAll(value: T) {
        for (listener in listeners) {
            listener.process(value)
        }
    }

    fun dispatchIntercepted(value: T): Boolean {
        for (listener in listeners) {
            if (listener.matches(value)) return true
        }
        return false
    }
}
