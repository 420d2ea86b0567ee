/*
 * A say-hi card style that draws its own bottom button. The button switches text, text colour,
 * background and icon between "打招呼" when there is no conversation and "发消息" otherwise. Taps on
 * both the button and the conversation area reach the caller's callback and are reported to
 * analytics. Avatars load centre-cropped with 8dp corners, and the avatar height grows when the
 * member has moment content. Auth icon, layout offset, user info and online handling go to
 * CardStyleHelper, with this object passed in as the style.
 */
package app.recommend.card

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.yidui.ui.home.repository.bean.RecommendUserBean
import com.yidui.ui.home.repository.response.RecommendMember

import display.DensityUtils
import image.ImageLoader
import image.ImageScaleType
import me.yidui.R

/**
 * 打招呼样式。
 *
 * 底部主按钮在“打招呼”和“发消息”之间切换。
 */
object SayHiCardStyle : CardStyle {

    /**
     * Returns false if the item view, button or text is missing. The icon is optional: when it is
     * absent, the text and background are still switched.
     */
    override fun bindConversationButton(itemView: View?, isNoConversation: Boolean): Boolean {
        itemView ?: return false
        val button = itemView.findViewById<View>(R.id.btn_conversation) ?: return false
        val buttonText = itemView.findViewById<TextView>(R.id.tv_conversation) ?: return false
        val buttonIcon = itemView.findViewById<ImageView>(R.id.iv_conversation)
        button.visibility = View.VISIBLE
        buttonText.visibility = View.VISIBLE
        if (isNoConversation) {
            buttonText.text = "打招呼"
            buttonText.setTextColor(Color.parseColor("#FF5A8C"))
            button.setBackgroundResource(R.drawable.bg_say_hi_button)
            buttonIcon?.setImageResource(R.drawable.ic_say_hi_button)
        } else {
            buttonText.text = "发消息"
            buttonText.setTextColor(Color.parseColor("#29D4F6"))
            button.setBackgroundResource(R.drawable.bg_send_message_button)
            buttonIcon?.setImageResource(R.drawable.ic_send_message)
        }
        return true
    }

    override fun setAuthIcon(authIcon: ImageView?, member: RecommendUserBean) {
        CardStyleHelper.setAuthIcon(this, authIcon, member)
    }

    override fun applyLayoutOffset(itemView: View?, offset: Int) {
        CardStyleHelper.applyLayoutOffset(this, itemView, offset)
    }

    /**
     * The same callback is set on the button and on the conversation area. Each view is bound on
     * its own, so a missing one does not stop the other.
     */
    override fun bindClickListener(itemView: View?, onClick: (View?) -> Unit) {
        itemView ?: return
        itemView.findViewById<View>(R.id.btn_conversation)?.setOnClickListener {
            onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        itemView.findViewById<View>(R.id.layout_conversation_area)?.setOnClickListener {
            onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun setSayHiState(sayHiView: View?, isNoConversation: Boolean) {
        // 此样式无需单独设置打招呼按钮。
    }

    override fun loadAvatar(imageView: ImageView?, avatarUrl: String?) {
        imageView ?: return
        ImageLoader.load(
            imageView,
            avatarUrl,
            cornerRadius = DensityUtils.dpToPx(8),
            scaleType = ImageScaleType.CENTER_CROP,
        )
    }

    override fun bindAvatarLayout(layoutAvatar: View?, imgAvatar: ImageView?, member: RecommendUserBean) {
        // hasMoment is true only when moment_info is present and not empty; a null value counts as
        // having no moments.
        val hasMoment = (member as RecommendMember).moment_info?.isNotEmpty() == true
        // Sets the height to 102dp with moments and 60dp without. Only heights change, and the
        // params objects are modified in place rather than assigned back.
        val avatarSize = DensityUtils.dpToPx(if (hasMoment) 102 else 60)
        layoutAvatar?.layoutParams?.height = avatarSize
        imgAvatar?.layoutParams?.height = avatarSize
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
