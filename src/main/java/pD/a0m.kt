package pD

/** EventBus's subscriber mark under its renamed name. */
typealias a0m = org.greenrobot.eventbus.Subscribe
