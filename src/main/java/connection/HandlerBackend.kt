package connection

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-process [Dispatcher.Backend]: keeps the validators per type and hands a payload to them
 * with the token [tokenProvider] gives; a dispatch succeeds when one of them accepts it.
 */
class HandlerBackend(private val tokenProvider: () -> String) : Dispatcher.Backend {

    private val handlers = ConcurrentHashMap<MessageType, CopyOnWriteArrayList<PayloadValidator>>()

    override fun register(type: MessageType, handler: PayloadValidator) {
        handlers.getOrPut(type) { CopyOnWriteArrayList() }.addIfAbsent(handler)
    }

    override fun unregister(type: MessageType, handler: PayloadValidator) {
        handlers[type]?.remove(handler)
    }

    override fun dispatch(type: MessageType, payload: Payload2): Boolean {
        val token = tokenProvider()
        return handlers[type]?.any { it.validate(payload, token) } == true
    }
}
