/*
 * Toggles two conversation tags from the row's tag list, chat source and age, and styles the
 * quick-chat tag by the contact's gender.
 */
package app.conversation.ui

import android.graphics.Color
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding

/**
 * 会话标签：极速私聊（findStage）与 msgInvite。
 *
 * 两个标签要求的 mChatSource 不同（73 / 74），不会同时显示；两者都只在会话创建后 48 小时内显示。
 */
internal object SmallTeamTagBinder {
  fun bind(
      data: ConversationUIBean,
      binding: UiLayoutItemConversationNormalBinding,
  ) {
    val tags = data.mSmallTeamTags
    val createTime = data.createAt?.time ?: 0L
    val source = data.mChatSource
    // A missing createAt counts as time 0, which makes the row too old. For example, a row created
    // 47 hours ago gives 169,200,000 ms, which is below the 172,800,000 ms limit, so it counts as
    // recent.
    val recentlyCreated = System.currentTimeMillis() - createTime < 48L * 60 * 60 * 1000

    // 极速私聊
    val showStage = tags != null && tags.contains("union_active") &&
        source != null && source == 73 && recentlyCreated
    val isMale = data.memberUiBean.isMale
    val normalBg = Color.parseColor(if (isMale) "#3367e1ff" else "#33ffbec6")
    val textColor = Color.parseColor(if (isMale) "#008AFF" else "#FF5F99")
    // Colors and text are set even when the tag is hidden, so they are ready whenever it shows.
    binding.findStage.apply {
      visibility = if (showStage) android.view.View.VISIBLE else android.view.View.GONE
      setNormalBackgroundColor(normalBg)
      setTextColor(textColor)
      text = "极速私聊"
    }

    // msgInvite
    val showInvite = tags != null && tags.contains("tp_active") &&
        source != null && source == 74 && recentlyCreated
    binding.msgInvite.visibility = if (showInvite) android.view.View.VISIBLE else android.view.View.GONE
  }
}
