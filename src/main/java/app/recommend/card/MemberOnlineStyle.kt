/*
 * Card style that reports the online label as not shown. It hides the text label and lets the
 * member's own online status decide the avatar indicator. Otherwise it handles say-hi and avatars
 * the same way as the default style.
 */
package app.recommend.card

import android.view.View
import android.widget.ImageView
import com.yidui.ui.home.repository.bean.RecommendUserBean
import com.yidui.ui.me.bean.onlineStatusVisible
import image.ImageLoader
import me.yidui.R

object MemberOnlineStyle : CardStyle {
    override fun shouldShowOnline(): Boolean = false

    override fun hideOnlineIndicator(avatarOnlineIndicator: View?, textOnlineView: View?, member: RecommendUserBean) {
        textOnlineView?.visibility = View.GONE
        // Visibility comes from onlineStatusVisible, so the avatar indicator may still be shown.
        avatarOnlineIndicator?.visibility = member.onlineStatusVisible()
    }

    override fun setSayHiState(sayHiView: View?, isNoConversation: Boolean) {
        (sayHiView as? ImageView)?.setImageResource(if (isNoConversation) R.drawable.y3 else R.drawable.z3)
    }

    override fun loadAvatar(imageView: ImageView?, avatarUrl: String?) {
        imageView?.let {
            ImageLoader.loadImage(it, avatarUrl, circleCrop = true)
        }
    }
}
