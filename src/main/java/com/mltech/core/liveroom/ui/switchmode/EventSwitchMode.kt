package com.mltech.core.liveroom.ui.switchmode

/** Posted when a live room switches to another mode (e.g. to a meeting room). */
class EventSwitchMode {
    var roomId: String? = null
    var newRoomId: String? = null
    var liveId: String? = null
    var mode: String? = null
}
