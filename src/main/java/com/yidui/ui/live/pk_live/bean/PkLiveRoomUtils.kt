package com.yidui.ui.live.pk_live.bean

object PkLiveRoomUtils
