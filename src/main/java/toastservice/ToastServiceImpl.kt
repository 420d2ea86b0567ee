package toastservice

import analytics.AnalyticsService
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember
import clickevent.AppClickEvent
import refer.ReferEvent
import trackevent.TrackEvent

/**
 * Reports the app's tracking events (dialog exposures and clicks, banner events) and tells who is
 * logged in.
 */
class ToastServiceImpl {

    fun show(event: TrackEvent) {
        if (event is AppClickEvent) ReferEvent.instance.record(event.eventName)
        val props = event.properties()
        AnalyticsService.getInstance().track(event.eventName) {
            props.forEach { (key, value) -> this.put(key, value?.toString()) }
        }
    }

    /** The logged-in member, or null when nobody is logged in. */
    fun userSession(): UserSession? {
        val id = ExtCurrentMember.mine(AppContextHolder.getContext()).id
        return if (id.isNullOrEmpty()) null else UserSession(id)
    }

    class UserSession(private val id: String) {
        fun memberId(): String = id
    }
}
