package com.yidui.ui.live.love_video

open class MelveRenActivity : androidx.appcompat.app.AppCompatActivity()
