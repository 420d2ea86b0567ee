package com.yidui.ui.live.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the room screens that are not live rooms (e.g. team and family rooms). */
abstract class BaseRoomActivity : AppCompatActivity()
