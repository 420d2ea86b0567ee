package toastapi

import event.UiEvent
import sensors.BaseSensorsEvent
import toastbean.ToastMessage

/** Shows messages to the user and reports what the user did. */
interface ToastService {
    fun show(message: ToastMessage)
    fun track(event: BaseSensorsEvent)
    fun onEvent(event: UiEvent)
}
