package com.yidui.ui.message

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.message.db.DatabaseManager
import com.yidui.event.EventBusManager
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.detail.send.SendMsgShadowEvent
import im.ImManager
import me.yidui.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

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

    override fun onStart() {
        super.onStart()
        EventBusManager.register(this)
    }

    override fun onStop() {
        EventBusManager.unregister(this)
        super.onStop()
    }

    /** A card's answer in this chat: sent to the member it answers (a text to one member), and kept on the card's stored message. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMsgShadowEvent(event: SendMsgShadowEvent) {
        if (event.action != "SEND_MESSAGE" || event.message?.conversationId != intent.getStringExtra("conversation_id")) return
        event.message?.let { DatabaseManager.getDatabase().messageDao().update(it) }
        val target = intent.getStringExtra("target_id") ?: event.message?.selfMemberId
        ImManager.getImApiRepo()?.sendMessage(ExtCurrentMember.uid(), 0, target, 0, "", event.text, null)
    }
}
