package com.yidui.business.moment.ui.activity

open class VideoFullScreenActivity : androidx.appcompat.app.AppCompatActivity()
