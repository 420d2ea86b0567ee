/*
 * Declares suspend operations to list a target's chat bubbles and change the selected bubble.
 */
package app.message.repository

import com.yidui.ui.message.bean.ChatMsgBubble

interface ChatBubbleDataSource {
    suspend fun getChatBubbles(targetId: String): List<ChatMsgBubble>?
    suspend fun updateChatBubble(targetId: String, selectBubbleId: Int?): Boolean
}
