package app.message.member

import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageMemberEntity

data class ConversationAndMember(
    val conversation: ConversationEntity,
    val member: MessageMemberEntity?
) {
    /**
     * Attaches the member to the conversation before returning it.
     */
    val conversationWithUser: ConversationEntity
        get() {
            // Every read writes member into conversation.user, so a null member clears any user
            // already attached.
            conversation.user = member
            return conversation
        }
}
