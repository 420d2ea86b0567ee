/*
 * Shows or hides a conversation row's brand wreath and medal from the brand data in its live
 * status. bind hides the block for rows with isAllowJumpLiveState and otherwise runs bindBrand.
 * bindHolder calls bind only for a non-null bean held by a ConversationViewHolder.
 */
package app.conversation.ui

import app.conversation2.ConversationViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.uikit.view.avatar.AvatarConfig.AvatarWreath
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import common.StringUtils
import style.ConversationStyle

/** 品牌勋章展示。 */
internal object BrandBinder {
  private val TAG: String = BrandBinder::class.java.simpleName

  fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
    if(data.isAllowJumpLiveState) {
        binding.layoutBrand.visibility = android.view.View.GONE
    } else {
        bindBrand(data, binding)
    }
  }

  fun bindBrand(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
    // When the style hides brands, this returns before touching layoutBrand, so the block keeps
    // whatever visibility it already had.
    if (ConversationStyle.isBrandHidden()) return
      val liveStatus = data.liveStatus
      binding.layoutBrand.visibility = android.view.View.GONE
      val fxkBrand = liveStatus?.member?.brand?.decorate
      val medalSvgaName = liveStatus?.member?.brand?.medal_suit
      val brandUrl = liveStatus?.member?.brand?.svga_name
      // Either the static decorate image or the svga_name URL is enough to show the block; the
      // wreath's own avatar and the guard icon are then hidden.
      if (!StringUtils.isEmpty(fxkBrand) || !StringUtils.isEmpty(brandUrl)) {
          binding.layoutBrand.visibility = android.view.View.VISIBLE
          binding.uavWreath.setAvatarVisible(android.view.View.GONE)
          binding.uavWreath.stopWreathEffect()
          binding.uavWreath.setWreath(AvatarWreath(url = brandUrl, static = fxkBrand, sat = "聊天用户列表项-用户头像"))
          binding.uavWreath.setMedalSuit(medalSvgaName)
          binding.ivAvatarGuard.visibility = android.view.View.GONE
      }
  }

    fun bindHolder(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean?) {
        conversationUIBean ?: return
        if (holder is ConversationViewHolder) {
            BrandBinder.bind(conversationUIBean, holder.binding)
        }
    }

}
