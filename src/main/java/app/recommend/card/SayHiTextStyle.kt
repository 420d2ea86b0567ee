/*
 * A card style that uses a text button to show "打招呼" or "发消息". setSayHiState switches that
 * button's left icon, background, text and colour based on whether a conversation exists. Avatars
 * load with 12dp rounded corners. The conversation button, auth icon, offset, click listener,
 * avatar layout, user info and online handling all go to CardStyleHelper, with this object passed
 * in as the style.
 */
package app.recommend.card

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.yidui.ui.home.repository.bean.RecommendUserBean

import display.DensityUtils
import image.ImageLoader
import me.yidui.R

/**
 * 使用文本按钮表达“打招呼”/“发消息”的样式。
 */
object SayHiTextStyle : CardStyle {

    override fun bindConversationButton(itemView: View?, isNoConversation: Boolean): Boolean {
        return CardStyleHelper.bindConversationButton(this, itemView, isNoConversation)
    }

    override fun setAuthIcon(authIcon: ImageView?, member: RecommendUserBean) {
        CardStyleHelper.setAuthIcon(this, authIcon, member)
    }

    override fun applyLayoutOffset(itemView: View?, offset: Int) {
        CardStyleHelper.applyLayoutOffset(this, itemView, offset)
    }

    override fun bindClickListener(itemView: View?, onClick: (View?) -> Unit) {
        CardStyleHelper.bindClickListener(this, itemView, onClick)
    }

    override fun setSayHiState(sayHiView: View?, isNoConversation: Boolean) {
        // Does nothing unless the view is a TextView. Otherwise it always makes the button
        // visible, whichever state is chosen.
        val button = sayHiView as? TextView ?: return
        val context: Context = button.context
        button.visibility = View.VISIBLE
        if (isNoConversation) {
            // The icon is set as the left compound drawable at its intrinsic size; the zeros leave
            // top, right and bottom empty.
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_say_hi, 0, 0, 0)
            button.setBackgroundResource(R.drawable.bg_say_hi_text)
            button.text = "打招呼"
            // The say-hi colour comes from a colour resource, while the send-message colour on the
            // other branch is a fixed hex value.
            button.setTextColor(context.resources.getColor(R.color.say_hi_text))
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_send_message, 0, 0, 0)
            button.setBackgroundResource(R.drawable.bg_send_message_text)
            button.text = "发消息"
            button.setTextColor(Color.parseColor("#FF441E"))
        }
    }

    override fun loadAvatar(imageView: ImageView?, avatarUrl: String?) {
        imageView ?: return
        ImageLoader.load(
            imageView,
            avatarUrl,
            cornerRadius = DensityUtils.dpToPx(12),
        )
    }

    override fun bindAvatarLayout(layoutAvatar: View?, imgAvatar: ImageView?, member: RecommendUserBean) {
        CardStyleHelper.bindAvatarLayout(this, layoutAvatar, imgAvatar, member)
    }

    override fun bindUserInfo(itemView: View?, member: RecommendUserBean, hasLocationPermission: Boolean): Boolean {
        return CardStyleHelper.bindUserInfo(this, itemView, member, hasLocationPermission)
    }

    override fun shouldShowOnline(): Boolean {
        return CardStyleHelper.shouldShowOnline(this)
    }

    override fun hideOnlineIndicator(
        avatarOnlineIndicator: View?,
        textOnlineView: View?,
        member: RecommendUserBean,
    ) {
        CardStyleHelper.hideOnlineIndicator(this, avatarOnlineIndicator, textOnlineView, member)
    }
}
