package com.yidui.ui.login

open class NewLoginActivity : androidx.appcompat.app.AppCompatActivity()
