package com.yidui.event

import android.content.Context
import android.view.ViewGroup
import com.yidui.ui.base.view.TopNotificationQueueView
import com.yidui.ui.live.video.bean.EventABPost
import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus (EventBus's default bus) and the top-notification entry point.
 */
object EventBusManager {

    /** The bus as the code reaches it; [post] posts an event. */
    class AppBus internal constructor(private val bus: EventBus) {
        fun post(event: Any?) {
            if (event != null) bus.post(event)
        }
    }

    private val appBus by lazy { AppBus(EventBus.getDefault()) }

    @JvmStatic
    fun getEventBus(): AppBus = appBus

    @JvmStatic
    fun post(event: Any?) {
        if (event != null) EventBus.getDefault().post(event)
    }

    /** Subscribers without any @Subscribe method are skipped rather than throwing. */
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) return
        try {
            bus.register(subscriber)
        } catch (e: org.greenrobot.eventbus.EventBusException) {
            com.yidui.utils.LogUtils.w("EventBusManager", "register skipped: ${e.message}")
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    /**
     * Queues [event] on the top-notification view, making the view (added at the top of
     * [container]) when there is none yet, and returns the view in use.
     */
    @JvmStatic
    fun receiveTopNotificationMessage(
        context: Context,
        event: EventABPost,
        view: TopNotificationQueueView?,
        container: ViewGroup?
    ): TopNotificationQueueView? {
        val queueView = view ?: container?.let { parent ->
            TopNotificationQueueView(context).also {
                parent.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        } ?: return null
        queueView.enqueue(event)
        return queueView
    }
}
