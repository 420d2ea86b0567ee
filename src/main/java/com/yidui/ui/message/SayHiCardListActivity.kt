package com.yidui.ui.message

open class SayHiCardListActivity : androidx.appcompat.app.AppCompatActivity()
