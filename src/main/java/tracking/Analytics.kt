package tracking

import org.greenrobot.eventbus.EventBus

/** Posts UI events of the message screens on the app's event bus. */
object Analytics {
    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
