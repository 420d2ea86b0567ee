/*
 * Shows the shared room layout titled "消息". The info line gets the target id, or the conversation
 * id when there is none, and is empty when both extras are missing.
 */
package com.yidui.ui.message

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * A conversation shown as a half-screen dialog, for the "target_id" extra.
 */
open class MessageDialogUI : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "消息"
        findViewById<TextView>(R.id.sharedb_info).text = intent.getStringExtra("target_id") ?: intent.getStringExtra("conversation_id") ?: ""
    }
}
