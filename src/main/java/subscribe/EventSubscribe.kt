package subscribe

/** Marks an event bus handler; the bus is greenrobot EventBus, so this is its @Subscribe. */
typealias EventSubscribe = org.greenrobot.eventbus.Subscribe
