package app.recommend.card

import android.view.View
import android.widget.ImageView
import com.yidui.ui.home.repository.bean.RecommendUserBean

/**
 * How a recommended-member card is drawn and wired. Each hook defaults to [CardStyleHelper]'s
 * common behaviour; a style overrides what it draws differently.
 */
interface CardStyle {

    /** Shows the card's conversation button if its layout has one; false when it has none. */
    fun bindConversationButton(itemView: View?, isNoConversation: Boolean): Boolean =
        CardStyleHelper.bindConversationButton(this, itemView, isNoConversation)

    /** Adjusts the verification icon after the default badge binding. */
    fun setAuthIcon(authIcon: ImageView?, member: RecommendUserBean) = CardStyleHelper.setAuthIcon(this, authIcon, member)

    fun applyLayoutOffset(itemView: View?, offset: Int) = CardStyleHelper.applyLayoutOffset(this, itemView, offset)

    /** Wires the conversation button's click. */
    fun bindClickListener(itemView: View?, onClick: (View?) -> Unit) = CardStyleHelper.bindClickListener(this, itemView, onClick)

    /** Draws the say-hi button as say-hi or as chat. */
    fun setSayHiState(sayHiView: View?, isNoConversation: Boolean) = CardStyleHelper.setSayHiState(this, sayHiView, isNoConversation)

    fun loadAvatar(imageView: ImageView?, avatarUrl: String?) = CardStyleHelper.loadAvatar(this, imageView, avatarUrl)

    fun bindAvatarLayout(layoutAvatar: View?, imgAvatar: ImageView?, member: RecommendUserBean) =
        CardStyleHelper.bindAvatarLayout(this, layoutAvatar, imgAvatar, member)

    /** True when the style bound the badge and location itself. */
    fun bindUserInfo(itemView: View?, member: RecommendUserBean, hasLocationPermission: Boolean): Boolean =
        CardStyleHelper.bindUserInfo(this, itemView, member, hasLocationPermission)

    /** Whether the online text shows the member's state. */
    fun shouldShowOnline(): Boolean = CardStyleHelper.shouldShowOnline(this)

    /** The style's last word on the online indicators. */
    fun hideOnlineIndicator(avatarOnlineIndicator: View?, textOnlineView: View?, member: RecommendUserBean) =
        CardStyleHelper.hideOnlineIndicator(this, avatarOnlineIndicator, textOnlineView, member)
}
