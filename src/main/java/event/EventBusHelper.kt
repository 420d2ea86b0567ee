package event

import com.yidui.event.EventBusManager

/** Posts app events on the event bus. */
class EventBusHelper private constructor() {

    fun post(event: Any) {
        EventBusManager.post(event)
    }

    companion object {
        private val instance = EventBusHelper()

        @JvmStatic
        fun instance(): EventBusHelper = instance
    }
}
