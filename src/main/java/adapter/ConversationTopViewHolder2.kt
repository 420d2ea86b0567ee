/*
 * Binds one pinned live entry in the conversation list. It shows a label whose text comes from
 * remote configuration, and it passes taps anywhere on the row to the caller's callback along with
 * the bound bean.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.message.bean.ConversationTopLiveBean
import com.yidui.utils.AppConfig
import com.yidui.utils.ChannelReview.AuthConfig
import common.StringUtils
import me.yidui.databinding.ItemViewConversationTopItemStBinding

class ConversationTopViewHolder2(val binding: ItemViewConversationTopItemStBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ConversationTopLiveBean, onClick: (bean: ConversationTopLiveBean) -> Unit) {
        val title: String? =
            if (AuthConfig.isSolidifyFamilyTestDisabled()) null
            else AppConfig.getV3Configuration()?.solidify_family_test_setting?.im_entry_title
        // The title is null when the auth check disables the feature or when any configuration
        // level is missing, and a null or empty title hides the label.
        binding.tvTopTeamLabel.visibility = if (StringUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.tvTopTeamLabel.text = title
        binding.root.setOnClickListener { onClick(data) }
    }
}
