/*
 * Shows the intimacy score badge on a conversation row. Live-jump rows hide it. For other rows a
 * null score counts as 0, and the badge appears only for a positive score, with its text formatted
 * by FriendshipLevelManager.
 */
package app.conversation.ui

import android.view.View
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import common.LogFactory
import app.message.ui.FriendshipLevelManager

object FriendshipLevelBinder {

    private val TAG = FriendshipLevelBinder::class.java.simpleName

    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        if (data.isAllowJumpLiveState()) {
            binding.layoutFriendShip.visibility = View.GONE
        } else {
            bindFriendship(data, binding)
        }
    }

    /**
     * bind friendship level
     */
    private fun bindFriendship(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        // The level is only logged. Whether the badge shows depends on the score alone.
        val friendshipLevel = data.intimacy_level ?: 0
        val friendshipScore = data.intimacy_score ?: 0
        if (friendshipScore > 0) {
            binding.tvFriendShipNew.text =
                FriendshipLevelManager.getFriendShipScore(friendshipScore)
            binding.layoutFriendShip.visibility = View.VISIBLE
        } else {
            binding.layoutFriendShip.visibility = View.GONE
        }
        LogFactory.logger()
            .i(TAG, "bind :: friendshipLevel=$friendshipLevel,friendshipScore=$friendshipScore")
    }
}
