package com.yidui.ui.live.audio.seven.bean

open class Room
