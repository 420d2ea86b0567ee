package com.mltech.core.liveroom.repo.bean

open class EnterRoomChatRoomMsg
