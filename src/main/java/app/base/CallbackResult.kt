package app.base

/** What a [app.callback.Callback2] hands back to its caller: nothing. */
typealias CallbackResult = Unit
