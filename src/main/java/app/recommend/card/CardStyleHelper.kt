package app.recommend.card

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yidui.ui.home.repository.bean.RecommendUserBean
import image.ImageLoader
import me.yidui.R

/** The common card behaviour the styles share (the [CardStyle] defaults). */
object CardStyleHelper {

    /** A layout with btn_conversation and tv_conversation gets them shown as say-hi or chat. */
    fun bindConversationButton(style: CardStyle, itemView: View?, isNoConversation: Boolean): Boolean {
        itemView ?: return false
        val button = itemView.findViewById<View>(R.id.btn_conversation) ?: return false
        val text = itemView.findViewById<TextView>(R.id.tv_conversation) ?: return false
        button.visibility = View.VISIBLE
        text.visibility = View.VISIBLE
        text.text = if (isNoConversation) "打招呼" else "聊天"
        return true
    }

    /** The default badge binding stands. */
    fun setAuthIcon(style: CardStyle, authIcon: ImageView?, member: RecommendUserBean) {}

    /** Cards sit without offset. */
    fun applyLayoutOffset(style: CardStyle, itemView: View?, offset: Int) {}

    fun bindClickListener(style: CardStyle, itemView: View?, onClick: (View?) -> Unit) {
        itemView?.findViewById<View>(R.id.btn_conversation)?.setOnClickListener { onClick(it) }
    }

    /** An image say-hi button shows the say-hi icon, or the chat icon once there is a conversation. */
    fun setSayHiState(style: CardStyle, sayHiView: View?, isNoConversation: Boolean) {
        (sayHiView as? ImageView)?.setImageResource(if (isNoConversation) R.drawable.y3 else R.drawable.z3)
    }

    fun loadAvatar(style: CardStyle, imageView: ImageView?, avatarUrl: String?) {
        imageView?.let { ImageLoader.loadImage(it, avatarUrl, circleCrop = true) }
    }

    /** The avatar keeps the layout's size. */
    fun bindAvatarLayout(style: CardStyle, layoutAvatar: View?, imgAvatar: ImageView?, member: RecommendUserBean) {}

    /** The adapter binds the badge and location. */
    fun bindUserInfo(style: CardStyle, itemView: View?, member: RecommendUserBean, hasLocationPermission: Boolean): Boolean = false

    fun shouldShowOnline(style: CardStyle): Boolean = true

    /** The adapter's online binding stands. */
    fun hideOnlineIndicator(style: CardStyle, avatarOnlineIndicator: View?, textOnlineView: View?, member: RecommendUserBean) {}
}
