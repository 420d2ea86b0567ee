/*
 * A verified-badge card style that shows a fixed-size badge only for members whose verification
 * type is "3". Its text-or-image say-hi button only swaps its icon. Avatars load with 8dp corners.
 * The avatar online dot is always hidden, and the online text appears only for online members. The
 * conversation button, offset, click listener, avatar layout and user info go to CardStyleHelper,
 * with this object passed in as the style.
 */
package app.recommend.card

import android.view.View
import android.widget.ImageView

import badge.BadgeResources
import com.mltech.data.account.bean.BaseMemberBean
import com.yidui.ui.home.repository.bean.RecommendUserBean
import com.yidui.ui.home.repository.response.RecommendMember

import display.DensityUtils
import image.ImageLoader
import me.yidui.R

/**
 * 认证徽章样式。
 */
object VerifiedBadgeStyle : CardStyle {

    override fun bindConversationButton(itemView: View?, isNoConversation: Boolean): Boolean {
        return CardStyleHelper.bindConversationButton(this, itemView, isNoConversation)
    }

    override fun setAuthIcon(authIcon: ImageView?, member: RecommendUserBean) {
        // Only a verification type of exactly "3" shows the badge; any other value, including
        // null, hides the icon.
        val isVip = (member as RecommendMember).user_verification_type == "3"
        if (isVip) {
            // The badge box is fixed at 105x24dp, regardless of the drawable's own size.
            authIcon?.layoutParams?.apply {
                width = DensityUtils.dpToPx(105)
                height = DensityUtils.dpToPx(24)
            }
            authIcon?.setImageResource(BadgeResources.verifiedBadge)
            authIcon?.visibility = View.VISIBLE
        } else {
            authIcon?.visibility = View.GONE
        }
    }

    override fun applyLayoutOffset(itemView: View?, offset: Int) {
        CardStyleHelper.applyLayoutOffset(this, itemView, offset)
    }

    override fun bindClickListener(itemView: View?, onClick: (View?) -> Unit) {
        CardStyleHelper.bindClickListener(this, itemView, onClick)
    }

    override fun setSayHiState(sayHiView: View?, isNoConversation: Boolean) {
        // Acts only when the view is an ImageView. It swaps the image and leaves visibility,
        // background and text untouched.
        val button = sayHiView as? ImageView ?: return
        button.setImageResource(if (isNoConversation) R.drawable.ic_say_hi else R.drawable.ic_send_message)
    }

    override fun loadAvatar(imageView: ImageView?, avatarUrl: String?) {
        imageView ?: return
        ImageLoader.load(
            imageView,
            avatarUrl,
            cornerRadius = DensityUtils.dpToPx(8),
        )
    }

    override fun bindAvatarLayout(layoutAvatar: View?, imgAvatar: ImageView?, member: RecommendUserBean) {
        CardStyleHelper.bindAvatarLayout(this, layoutAvatar, imgAvatar, member)
    }

    override fun bindUserInfo(itemView: View?, member: RecommendUserBean, hasLocationPermission: Boolean): Boolean {
        return CardStyleHelper.bindUserInfo(this, itemView, member, hasLocationPermission)
    }

    override fun shouldShowOnline(): Boolean {
        return false
    }

    override fun hideOnlineIndicator(
        avatarOnlineIndicator: View?,
        textOnlineView: View?,
        member: RecommendUserBean,
    ) {
        avatarOnlineIndicator?.visibility = View.GONE
        // The online text is shown only when online equals 1; any other value hides it, and the
        // avatar dot stays hidden either way.
        textOnlineView?.visibility = if ((member as BaseMemberBean).online == 1) View.VISIBLE else View.GONE
    }
}
