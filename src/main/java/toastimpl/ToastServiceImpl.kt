package toastimpl

import com.mltech.core.common.utils.ToastUtil
import event.UiEvent
import sensors.BaseSensorsEvent
import stat.AnalyticsService
import toastapi.ToastService
import toastbean.ToastMessage

/** Shows messages as toasts and records tracking events with the app's analytics service. */
class ToastServiceImpl : ToastService {
    override fun show(message: ToastMessage) = ToastUtil.show(message.text)

    override fun track(event: BaseSensorsEvent) = AnalyticsService.track(event.eventName, event.properties)

    override fun onEvent(event: UiEvent) = AnalyticsService.track("ui_event", mapOf("name" to event.name))
}
