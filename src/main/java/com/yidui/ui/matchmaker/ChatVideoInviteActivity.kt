package com.yidui.ui.matchmaker

open class ChatVideoInviteActivity : androidx.appcompat.app.AppCompatActivity()
