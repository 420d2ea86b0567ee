package com.mltech.data.live.datasource.server.response

import java.io.Serializable

/** The room the server opened for a live. */
data class OpenLiveResponse(
    val room_id: String? = null,
    val live_id: String? = null,
    val chat_room_id: String? = null,
    val mode: Int = 0
) : Serializable
