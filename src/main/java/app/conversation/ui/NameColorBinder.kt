/*
 * Styles a conversation item's name, taking the text colour from the item's show style and a
 * minimum width from the current name length.
 */
package app.conversation.ui

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.main.AppDelegate
import com.yidui.ui.message.bean.ConversationUIBean
import log.LogFactory
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import dimen.DensityUtil

object NameColorBinder {

    private val TAG = this::class.java.simpleName

    fun bindNameColor(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val showStyle = data.mShowStyle
        LogFactory.getLogger().i(TAG, "bind :: data = $showStyle")
        // Show styles 4, 5 and 6 get the fixed colour, and a null or any other style uses the
        // default colour resource.
        val colorId =
            if (showStyle != null && (showStyle == 4 || showStyle == 5 || showStyle == 6)) {
                Color.parseColor("#A65300")
            } else {
                ContextCompat.getColor(AppDelegate.getAppContext(), R.color.conversation_name_default)
            }

        val params = binding.tvName.layoutParams as ConstraintLayout.LayoutParams
        // Uses whatever text the view holds now: 3 characters gives no minimum width, and 4 or
        // more gives a minimum of 70dp.
        if (binding.tvName.text.toString().length < 4) {
            params.matchConstraintMinWidth = 0
        } else {
            params.matchConstraintMinWidth = DensityUtil.dp2px(70)
        }
        // Assigning the params back makes the view apply the changed minimum width.
        binding.tvName.layoutParams = params

        binding.tvName.setTextColor(colorId)
    }
}
