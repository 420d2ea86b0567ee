package common

/** Opens live rooms; see [com.yidui.utils.RoomLauncher]. */
typealias LiveRoomLauncher = com.yidui.utils.RoomLauncher
