package com.yidui.ui.message

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * A conversation screen with the member in the "target_id" extra, showing the messages of the
 * "conversation_id" extra.
 */
open class MessageUI : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "消息"
        findViewById<TextView>(R.id.sharedb_info).text = intent.getStringExtra("target_id") ?: intent.getStringExtra("conversation_id") ?: ""
        // The conversation's messages fill the body.
        app.message.ui.ConversationScreen.attach(
            this, findViewById(R.id.sharedb_container), intent.getStringExtra("conversation_id"), intent.getStringExtra("come_from")
        )
    }
}
