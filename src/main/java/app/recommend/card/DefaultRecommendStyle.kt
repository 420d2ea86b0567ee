/*
 * Default card style: the say-hi view shows one of two drawables depending on whether a
 * conversation is missing, and avatars load circle-cropped.
 */
package app.recommend.card

import android.view.View
import android.widget.ImageView
import image.ImageLoader
import me.yidui.R

object DefaultRecommendStyle : CardStyle {
    override fun setSayHiState(sayHiView: View?, isNoConversation: Boolean) {
        (sayHiView as? ImageView)?.let { siv ->
            siv.setImageResource(if (isNoConversation) R.drawable.y3 else R.drawable.z3)
        }
    }

    override fun loadAvatar(imageView: ImageView?, avatarUrl: String?) {
        imageView?.let {
            ImageLoader.loadImage(it, avatarUrl, circleCrop = true)
        }
    }
}
