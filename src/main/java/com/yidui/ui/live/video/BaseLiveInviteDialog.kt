package com.yidui.ui.live.video

import androidx.appcompat.app.AppCompatActivity

/** The base of the invitation screens shown over the current page. */
open class BaseLiveInviteDialog : AppCompatActivity()
