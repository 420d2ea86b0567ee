/*
 * Declares suspend operations to load a target's chat backgrounds and to update the selected
 * background.
 */
package app.message.repository

import com.yidui.ui.message.bean.ChatMsgBackground

interface ChatBackgroundDataSource {
    suspend fun getChatBackgrounds(targetId: String): List<ChatMsgBackground>?
    suspend fun updateChatBackground(
        targetId: String,
        selectId: Int?,
        all: Int
    ): Boolean
}
