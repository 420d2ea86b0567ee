package com.yidui.ui.live.group.event

import event.AppEvent

/** Posted when the member may now meet the conditions to create a group (e.g. after identity checks). */
class EventRefreshCheckCreateGroupCondition(val refresh: Boolean) : AppEvent()
