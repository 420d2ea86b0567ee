/*
 * Routes message registration and dispatch to one swappable backend kept in a volatile field.
 * Until setBackend supplies one, register and unregister do nothing and dispatch returns false.
 */
package connection

object Dispatcher {

    @Volatile
    private var backend: Backend? = null

    fun register(type: MessageType, handler: PayloadValidator) {
        backend?.register(type, handler)
    }

    fun unregister(type: MessageType, handler: PayloadValidator) {
        backend?.unregister(type, handler)
    }

    fun setBackend(backend: Backend?) {
        this.backend = backend
    }

    fun dispatch(type: MessageType, payload: Payload2): Boolean {
        // A missing backend, or a null result, becomes false through the elvis operator.
        return backend?.dispatch(type, payload)?:false
    }

    interface Backend {
        fun register(type: MessageType, handler: PayloadValidator)
        fun unregister(type: MessageType, handler: PayloadValidator)
        fun dispatch(type: MessageType, payload: Payload2): Boolean
    }
}
