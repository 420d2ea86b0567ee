package com.yidui.ui.live.group

open class LiveGroupActivity : androidx.appcompat.app.AppCompatActivity()
