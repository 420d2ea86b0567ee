package com.yidui.ui.home

open class UserRecallDialogActivity : androidx.appcompat.app.AppCompatActivity()
