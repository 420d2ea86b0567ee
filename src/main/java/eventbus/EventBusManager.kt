package eventbus

/** The app's event bus, under the name the conversation row handlers use. */
typealias EventBusManager = com.yidui.event.EventBusManager
