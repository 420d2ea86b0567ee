/*
 * Shows a noble icon on a conversation item when the member's noble name maps to one and loads its
 * image URL; otherwise the view is hidden.
 */
package app.conversation.ui

import android.view.View
import com.yidui.ui.me.bean.NobleVipClientBean
import com.yidui.ui.message.bean.ConversationUIBean
import image.ImageLoader
import log.LogFactory
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import util.StringUtils

object NobleBinder {
    private val TAG = this::class.java.simpleName

    fun bindNoble(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val noble = data.memberUiBean.noble_name
        val icon = NobleVipClientBean.obtainNobleVipIcon(
            noble,
            binding.imageNoble.context
        )
        // Visibility is set on both paths, so a reused item view does not keep an old icon.
        if (StringUtils.isNull(icon).not()) {
            binding.imageNoble.visibility = View.VISIBLE
            ImageLoader.loadImage(
                binding.imageNoble,
                icon?.info_noble_url
            )
        } else {
            binding.imageNoble.visibility = View.GONE
        }
        LogFactory.getLogger().i(
            TAG,
            "bind :: name=$noble"
        )
    }
}
