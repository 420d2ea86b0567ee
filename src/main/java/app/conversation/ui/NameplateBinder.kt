/*
 * Shows or hides a member's nameplate badge on a conversation item and colours it from the
 * nameplate data, with fixed fallback colours.
 */
package app.conversation.ui

import android.graphics.Color
import android.view.View
import colors.ColorChecker
import com.yidui.ui.message.bean.ConversationUIBean
import log.LogFactory
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import util.StringUtils

object NameplateBinder {
    private val TAG = this::class.java.simpleName

    fun bindNameplate(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {

        val nameplate = data.memberUiBean.nameplate
        val plateName = data.memberUiBean.nameplate?.plate_name
        val isFriend = data.memberUiBean.is_friend()
        // Hidden first so a reused item view does not keep an earlier member's badge; it is shown
        // only when there is a nameplate with a non-empty plate name.
        binding.tvNameplate.visibility = View.GONE
        if (nameplate != null && StringUtils.isEmpty(plateName).not()) {
            binding.tvNameplate.visibility = View.VISIBLE
            // ColorChecker checks each colour before parseColor, and an invalid or null value
            // falls back to the fixed default.
            binding.tvNameplate.setBackgroundColor(
                Color.parseColor(
                    if (ColorChecker.isValidColor(nameplate.plate_bg).not()) "#BD10E0"
                    else nameplate.plate_bg ?: "#BD10E0"
                )
            )
            binding.tvNameplate.setTextColor(
                Color.parseColor(
                    if (ColorChecker.isValidColor(nameplate.plate_color).not()) "#FFFFFF"
                    else nameplate.plate_color ?: "#FFFFFF"
                )
            )
            // The text comes from the same plate_name that passed the emptiness check above.
            binding.tvNameplate.text = nameplate.plate_name
        }
        LogFactory.getLogger().i(
            TAG,
            "bind :: isFriend = $isFriend,nameplate=$nameplate,plateName=$plateName,isFriend=$isFriend"
        )
    }
}
