package com.yidui.ui.me.events

import event.AppEvent

/** Posted when a Me-tab prompt was shown, so the tab's red dot goes away. */
class EventHideMeRedDot(val hide: Boolean) : AppEvent()
