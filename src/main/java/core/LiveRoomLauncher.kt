package core

/** Opens live rooms, under the name the PK rows use. */
typealias LiveRoomLauncher = com.yidui.utils.RoomLauncher
