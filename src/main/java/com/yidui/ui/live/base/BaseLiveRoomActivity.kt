package com.yidui.ui.live.base

open class BaseLiveRoomActivity : androidx.appcompat.app.AppCompatActivity()
