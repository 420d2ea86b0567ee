package com.yidui.ui.live.video

open class LiveInviteDialogActivity : androidx.appcompat.app.AppCompatActivity()
