/*
 * Passes the member id of a conversation's contact to InviteManager.invite, and does nothing when
 * the id is null or empty.
 */
package app.conversation.ui

import app.invite.InviteManager
import com.yidui.ui.message.bean.ConversationUIBean
import common.StringUtils

internal object ConversationPrefetcher {
    private val TAG: String = ConversationPrefetcher::class.java.simpleName

    fun prefetch(data: ConversationUIBean) {
        val memberId = data.memberUiBean.id.orEmpty()
        if (!StringUtils.isEmpty(memberId)) {
            InviteManager.invite(memberId)
        }
    }
}
