/*
 * Decides whether a conversation row's activity decoration is currently valid. If it is, it loads
 * the background image and the text-marker image into two image views; otherwise it hides and
 * clears both views.
 */
package app.conversation.ui

import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import imageloader.ImageLoader

/** 活动标识：背景 + 签名文字。 */
internal object ActivityTagBinder {
  fun bind(
      uiBean: ConversationUIBean,
      binding: UiLayoutItemConversationNormalBinding,
  ) {
    val activityActivated = uiBean.activityActivated
    val activityExpire = uiBean.activityExpire
    val soExpire = uiBean.activityExpire
    val current = System.currentTimeMillis()
    // Valid only when activityActivated is 1 and the expiry is either 0 or not earlier than the
    // current epoch milliseconds; for example, activated 1 with expiry 0 stays valid with no time
    // limit.
    val validateActivityStatus =
        activityActivated == 1 && !(activityExpire != 0L && soExpire < current)

    val backGroud = uiBean.activityBackGroud
    if (validateActivityStatus && backGroud != null && backGroud.isNotEmpty()) {
      binding.ivConversationCity.visibility = android.view.View.VISIBLE
      ImageLoader.load(binding.ivConversationCity, backGroud)
    } else {
      binding.ivConversationCity.visibility = android.view.View.GONE
      binding.ivConversationCity.setImageDrawable(null)
    }

    val signText = uiBean.activityTextMarker
    if (validateActivityStatus && signText != null && signText.isNotEmpty()) {
      binding.ivSignText.visibility = android.view.View.VISIBLE
      ImageLoader.load(binding.ivSignText, signText)
    } else {
      binding.ivSignText.visibility = android.view.View.GONE
      binding.ivSignText.setImageDrawable(null)
    }
  }
}
