package live

/** Opens live rooms, under the name the avatar tap uses. */
typealias LiveRoomLauncher = com.yidui.utils.RoomLauncher
