package com.mltech.core.liveroom.ui.authrecord

/** How long the recording runs, in seconds. */
class StartAuthRecordResponse {
    var record_duration: Int? = null
}
