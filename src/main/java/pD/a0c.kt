package pD

import org.greenrobot.eventbus.EventBus

/** EventBus under its renamed name: [a0c] is getDefault, [a0l] posts an event. */
class a0c private constructor(private val bus: EventBus) {

    fun a0l(event: Any) = bus.post(event)

    companion object {
        private val default by lazy { a0c(EventBus.getDefault()) }

        @JvmStatic
        fun a0c(): a0c = default
    }
}
