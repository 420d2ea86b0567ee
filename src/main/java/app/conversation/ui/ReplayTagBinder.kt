/*
 * Sets the small label on a conversation row. The label is hidden for contacts with enough
 * intimacy; otherwise it shows a birthday label, a match label or nothing. The visible path first
 * restores the default color, background and empty icon, so styles from a previously bound row do
 * not carry over.
 */
package app.conversation.ui

import android.graphics.Color
import android.view.View
import com.yidui.ui.message.bean.ChatSourceHiddenGiftsBean
import com.yidui.ui.message.bean.ConversationUIBean
import logging.getLogger
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationNormalBinding

object ReplayTagBinder {

    @JvmField
    val TAG: String = ReplayTagBinder::class.java.simpleName

    fun bind(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val conversationBinding = binding
        val currentIntimacyLevel = data.intimacy_level ?: 0
        val currentIntimacyScore = data.intimacy_score ?: 0
        // The birthday label needs both is_happy_take equal to 1 and isTodayBirthday true.
        val canTodayBirthday = data.memberUiBean.is_happy_take == 1
            && data.memberUiBean.isTodayBirthday
        val currentFrom = data.mChatSource

        // Sources 21, 24, 27, 46, 48 and 53 count as match sources, as does any source that
        // ChatSourceHiddenGiftsBean.chatSource accepts.
        val matchParam = (currentFrom == 21
            || currentFrom == 24
            || currentFrom == 27
            || currentFrom == 46
            || currentFrom == 48
            || ChatSourceHiddenGiftsBean.chatSource(currentFrom)
            || currentFrom == 53)
        // Both conditions are needed to hide the label, so level 3 with score 0 still shows it.
        // This early return also skips the log at the end.
        if (currentIntimacyLevel >= 3
            && currentIntimacyScore > 0
        ) {
            conversationBinding.tvFromReplay.visibility = View.GONE
            return
        } else {
            conversationBinding.tvFromReplay.visibility = View.VISIBLE
            conversationBinding.tvFromReplay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            conversationBinding.tvFromReplay.setTextColor(Color.parseColor("#989898"))
            conversationBinding.tvFromReplay.setBackgroundResource(R.drawable.Kj)
            when {
                // Birthday takes priority over match when both apply.
                canTodayBirthday -> {
                    conversationBinding.tvFromReplay.text =
                            "生日"
                    conversationBinding.tvFromReplay.setTextColor(
                        Color.parseColor("#FF874D")
                    )
                    conversationBinding.tvFromReplay.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.i0,
                        0,
                        0,
                        0
                    )
                    conversationBinding.tvFromReplay.setBackgroundResource(R.drawable.Ij)
                }
                matchParam -> {
                    conversationBinding.tvFromReplay.text =
                            "匹配"
                }
                else -> {
                    // With no birthday and no match source, the label made visible above is hidden
                    // again.
                    conversationBinding.tvFromReplay.visibility = View.GONE
                }
            }
        }

        getLogger().i(
            TAG,
            "bind :: isBirthday=$canTodayBirthday,matchParam=$matchParam,source=$currentFrom"
        )
    }

}
