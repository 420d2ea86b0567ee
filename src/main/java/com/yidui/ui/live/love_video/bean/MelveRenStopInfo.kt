package com.yidui.ui.live.love_video.bean

open class MelveRenStopInfo
