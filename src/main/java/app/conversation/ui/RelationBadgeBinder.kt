/*
 * Sets the relation icon of a conversation row from the conversation's category and friend level,
 * using one of two relation config lookups.
 */
package app.conversation.ui

import relations.RelationConfigs
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.AppConfig
import me.yidui.databinding.UiLayoutItemConversationNormalBinding

/** 聊天列表关系图标。 */
internal object RelationBadgeBinder {
    fun bind(
            data: ConversationUIBean,
            binding: UiLayoutItemConversationNormalBinding,
    ) {
        val category = data.category
        // Category 1 uses the level-only lookup only when the remote switch is 1. In that case a
        // missing level config hides the icon and returns without running the general lookup
        // below.
        if (category != null && category.category == 1 &&
                AppConfig.getV3Configuration()?.relations_operate_mic_schedule_and_income_switch == 1) {
            val relation = RelationConfigs.getLevelConfig(category.friend_level)
            if (relation != null) {
                binding.imageRelation.visibility = View.VISIBLE
                binding.imageRelation.setImageResource(relation.relationMsgIcon)
                // Only this path resets the width to WRAP_CONTENT; the general path below keeps
                // the existing layout width.
                binding.imageRelation.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                binding.imageRelation.visibility = View.GONE
            }
            return
        }
        val relation = RelationConfigs.getConfig(category?.category, category?.friend_level)
        if (relation != null) {
            binding.imageRelation.visibility = View.VISIBLE
            binding.imageRelation.setImageResource(relation.relationMsgIcon)
        } else {
            binding.imageRelation.visibility = View.GONE
        }
    }
}
