package com.yidui.utils

/** Seed rooms: rooms the server seeds for new members; on when its setting says so. */
object SeedRoomUtils {
    @JvmStatic
    fun isSeedRoomEnabled(): Boolean = AppConfig.getConfiguration()?.seed_room_switch == 1
}
