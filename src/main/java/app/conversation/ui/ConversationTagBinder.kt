/*
 * Rebuilds a row's image tags from the conversation user tags in the V3 configuration. bindTags
 * indexes the configured tags by id, then removes the image views it added on an earlier bind. It
 * then adds one sized image view for each label id of 10000 or more that has a complete config
 * entry. getTagWidth applies the same width rule to a single id.
 */
package app.conversation.ui

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.yidui.model.config.V3Configuration.ConversationRecommendUserTag
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.AppConfig
import dimension.DensityUtil
import dimension.DensityUtils
import image.ImageLoader
import image.ImageScaleType
import me.yidui.databinding.UiLayoutItemConversationNormalBinding

object ConversationTagBinder {

    @JvmField
    val TAG: String = ConversationTagBinder::class.java.simpleName

    fun bindTags(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val conversationBinding = binding
        // A later entry with the same tag_id replaces an earlier one. A null tag_id is stored
        // under 0, which the id filter below never looks up.
        val configuration = mutableMapOf<Int, ConversationRecommendUserTag>()
        AppConfig.getV3Configuration()?.conversation_user_tag?.forEach { tag ->
            val key = tag.tag_id ?: 0
            configuration[key] = tag
        }
        val tags = data.mLabelShow?.filter { it >= 10000 }

        // Only children tagged with an Int of 10000 or more are removed, which matches the ids set
        // on the views added below. Other children of llTags therefore stay, and a rebind does not
        // duplicate images. The children are copied to a list before any are removed.
        conversationBinding.llTags.children
            .filter { it.tag != null && ((it.tag as? Int) ?: 0) >= 10000 }
            .toList()
            .forEach { view ->
                conversationBinding.llTags.removeView(view)
            }
        tags?.forEach { id ->
            val tag = configuration[id]
            if (tag?.isComplete() == true) {
                val tagImageView = ImageView(conversationBinding.root.context)
                val imageWidth = tag.width ?: 0
                val imageHeight = tag.height ?: 0
                val tagHeight = DensityUtils.dp2px(16)
                // The height is fixed at 16dp and the width keeps the image's aspect ratio,
                // truncated to an Int. For example, if 16dp is 32px, a 60x30 image gives 32*60/30
                // = 64px. Missing or non-positive sizes fall back to 22dp.
                val tagWidth =
                        if (imageWidth > 0 && imageHeight > 0) {
                            (tagHeight * imageWidth * 1f / imageHeight).toInt()
                        } else {
                            DensityUtils.dp2px(22)
                        }
                val layoutParams = LinearLayout.LayoutParams(tagWidth, tagHeight)
                layoutParams.marginStart = DensityUtil.dp2px(4)
                tagImageView.layoutParams = layoutParams
                tagImageView.tag = id
                conversationBinding.llTags.addView(tagImageView)
                ImageLoader.load(tagImageView, tag.url, scaleType = ImageScaleType.FIT_CENTER)
            }
        }
    }

    /**
     * Returns 22dp for a null id and 0 when the id has no complete config entry. Otherwise it
     * returns the same aspect-ratio width that bindTags uses.
     */
    fun getTagWidth(id: Int?): Int {
        if (id == null) {
            return DensityUtils.dp2px(22)
        }
        val tag = AppConfig.getV3Configuration()?.conversation_user_tag?.find { tag -> tag.tag_id == id }
        val tag2: ConversationRecommendUserTag? = tag
        val tagWidth: Int
        // 标签高度16dp，宽度按图片宽高比计算
        if (tag2?.isComplete() == true) {
            val imageWidth = tag2.width ?: 0
            val imageHeight = tag2.height ?: 0
            val tagHeight = DensityUtils.dp2px(16)
            tagWidth =
                    if (imageWidth > 0 && imageHeight > 0) {
                        (tagHeight * imageWidth * 1f / imageHeight).toInt()
                    } else {
                        DensityUtils.dp2px(22)
                    }
        } else {
            tagWidth = 0
        }
        return tagWidth
    }

}
