package com.mltech.core.liveroom.utils

/** The rid of the live room the user is in. */
object CurrentRoomUtils {
    @Volatile
    private var currentRid: String? = null

    @JvmStatic
    fun setCurrentRid(rid: String?) {
        currentRid = rid
    }

    @JvmStatic
    fun getCurrentRid(): String? = currentRid
}
