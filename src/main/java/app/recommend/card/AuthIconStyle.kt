/*
 * A card style whose own logic only resizes the auth icon to a 16dp height while keeping the
 * drawable's intrinsic aspect ratio. Say-hi state and avatar loading go to DefaultCardStyle. The
 * conversation button, layout offset, click listener, avatar layout, user info and online handling
 * all go to CardStyleHelper, with this object passed in as the style.
 */
package app.recommend.card

import android.view.View
import android.widget.ImageView

import com.yidui.ui.home.repository.bean.RecommendUserBean

import display.DensityUtils

/**
 * 认证图标按原始宽高比缩放到 16dp 高的样式。
 */
object AuthIconStyle : CardStyle {

    override fun bindConversationButton(itemView: View?, isNoConversation: Boolean): Boolean {
        return CardStyleHelper.bindConversationButton(this, itemView, isNoConversation)
    }

    override fun setAuthIcon(authIcon: ImageView?, member: RecommendUserBean) {
        authIcon ?: return
        // Returns without touching the layout when there is no icon or drawable, when the icon is
        // not visible, or when the drawable reports no positive intrinsic size. A hidden icon
        // therefore keeps whatever size it already had.
        val drawable = authIcon.drawable ?: return
        val iconWidth = drawable.intrinsicWidth
        val iconHeight = drawable.intrinsicHeight
        if (authIcon.visibility != View.VISIBLE || iconWidth <= 0 || iconHeight <= 0) {
            return
        }
        // FIT_XY stretches the drawable to fill the box computed below. Because that box keeps the
        // drawable's own width-to-height ratio, the icon is not distorted.
        authIcon.scaleType = ImageView.ScaleType.FIT_XY
        val iconParams = authIcon.layoutParams
        iconParams.height = DensityUtils.dpToPx(16)
        // Width is intrinsicWidth times the 16dp height in pixels, divided by intrinsicHeight,
        // then truncated. For a 60x20 drawable at 3x density (16dp = 48px): 60 * 48 / 20 = 144px
        // wide by 48px high.
        iconParams.width = (iconWidth * DensityUtils.dpToPx(16) / iconHeight.toFloat()).toInt()
        // The params object is assigned back to the view so that it requests a new layout with the
        // changed size.
        authIcon.layoutParams = iconParams
    }

    override fun applyLayoutOffset(itemView: View?, offset: Int) {
        CardStyleHelper.applyLayoutOffset(this, itemView, offset)
    }

    override fun bindClickListener(itemView: View?, onClick: (View?) -> Unit) {
        CardStyleHelper.bindClickListener(this, itemView, onClick)
    }

    override fun setSayHiState(sayHiView: View?, isNoConversation: Boolean) {
        DefaultCardStyle.setSayHiState(sayHiView, isNoConversation)
    }

    override fun loadAvatar(imageView: ImageView?, avatarUrl: String?) {
        DefaultCardStyle.loadAvatar(imageView, avatarUrl)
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
