/*
 * Shows the reply income label when the row's small team tags include revenue_feedback, and hides
 * it otherwise or for live-jump rows.
 */
package app.conversation.ui

import android.view.View
import android.widget.LinearLayout
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import display.DensityUtils

object ReplyIncomeBinder {

    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        if (data.isAllowJumpLiveState()) {
            binding.tvReplyIncome.visibility = View.GONE
        } else {
            bindReplyIncome(data, binding)
        }
    }

    /**
     * bind reply income
     */
    private fun bindReplyIncome(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val tagsArray = data.mSmallTeamTags
        val layoutParams = binding.tvReplyIncome.layoutParams as LinearLayout.LayoutParams
        // The left margin depends on the tags. revenue_feedback with mx_repack gives -96 dp,
        // revenue_feedback alone gives -80 dp, and anything else, including null tags, gives 0.
        val margin = if (tagsArray?.contains("revenue_feedback") == true && tagsArray?.contains("mx_repack") == true) {
            DensityUtils.dpToPx(-96)
        } else if (tagsArray?.contains("revenue_feedback") == true && tagsArray?.contains("mx_repack") != true) {
            DensityUtils.dpToPx(-80)
        } else {
            DensityUtils.dpToPx(0)
        }
        // The margin is set on every bind, including the 0 case, so no earlier offset stays on the
        // view.
        layoutParams.setMargins(margin, 0, 0, 0)
        if (tagsArray?.contains("revenue_feedback") == true) {
            binding.tvReplyIncome.visibility = View.VISIBLE
        } else {
            binding.tvReplyIncome.visibility = View.GONE
        }
    }
}
