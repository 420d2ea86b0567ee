/*
 * Renders the like-me conversation row. bind picks an animated avatar banner by the current
 * member's gender, shows the like-me count badge capped at "99+", and replaces the default preview
 * text when the last preview mentions being viewed. onPartialUpdate reruns the whole bind, but
 * only for the "mLikeMeCount" payload. A click is wired once in init; it opens the like-me entry
 * and sends two tracking events for the bound conversation.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.mltech.data.account.bean.BaseMemberBean
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.bean.ConversationUIBean
import app.main.AppDelegate
import me.yidui.databinding.UiLayoutItemConversationLikeMeBinding
import app.message.ui.ConversationUtils

class LikeMeViewHolder(
    private var mBinding: UiLayoutItemConversationLikeMeBinding
) : BaseConversationViewHolder(mBinding.root) {

    init {
        mBinding.root.setOnClickListener { onItemClick() }
    }

    @RecordCost
    @SuppressLint("SetTextI18n")
    override fun bind(data: ConversationUIBean)  {
        // A female current member gets the male banner asset. Any other member gets the default
        // banner.
        val svga = if ((ExtCurrentMember.mine(AppDelegate.getAppContext()) as BaseMemberBean).isFemale()) {
            "avatar_banner_message_male.svga"
        } else {
            "avatar_banner.svga"
        }

        mBinding.svgHead.setmLoops(-1)
        mBinding.svgHead.showEffect(svga, null)

        // 喜欢我的人数
        val loveMe = data.mLikeMeCount
        // A zero or negative count hides the badge, but its text is still set below. For example,
        // a count of 150 shows "99+" and a count of 7 shows "7".
        mBinding.tvBelikedNum.visibility = if (loveMe > 0) View.VISIBLE else View.GONE
        mBinding.tvBelikedNum.text = when {
            loveMe > 99 -> "99+"
            else -> loveMe.toString()
        }

        // 文案
        (mBinding.tvPreview as TextView).setText("她们的消息你还未读！")
        // The default text is set first, so a recycled row never keeps the earlier alternate text.
        // A null preview, or one without either phrase, leaves the default in place.
        with (data.mPreview?.spanned) {
            if (this?.contains("看了你") == true || this?.contains("擦肩而过") == true) {
                (mBinding.tvPreview as TextView).setText("有人反复看你资料！")
            }
        }
    }

    /** A new like-me count redraws the row. */
    override fun onPartialUpdate(data: ConversationUIBean, payload: Any?): Boolean {
        // Any other payload returns false and leaves that update undone here.
        if (payload != "mLikeMeCount") return false
        bind(data)
        return true
    }

    private fun onItemClick() {
        // Clicks before a conversation has been bound do nothing.
        val bean = conversation ?: return
        // The list, or the VIP page when the like-me list asks for VIP.
        ConversationUtils.openLikeMe(mBinding.root.context, bean.id)
        ConversationUtils.trackMessageClick(
            ConversationUtils.getConversationTypeName(bean.mConversation),
            bean.mUnreadCount > 0
        )

        // The position is read at click time, so it reflects where the row is now.
        val params = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
        ConversationUtils.trackEvent(bean.mConversation, "message_click", params, true)
    }
}
