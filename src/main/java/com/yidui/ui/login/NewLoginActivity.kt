package com.yidui.ui.login

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * The login screen; the "phone" extra pre-fills the number.
 */
open class NewLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "登录"
        findViewById<TextView>(R.id.sharedb_info).text = intent.getStringExtra("phone") ?: ""
    }
}
