/*
 * Shows the delete checkbox of a conversation row while delete mode is on, and mirrors the row's
 * selected state.
 */
package app.conversation.ui

import android.view.View
import com.yidui.ui.message.bean.ConversationUIBean
import live.LogFactory
import me.yidui.databinding.UiLayoutItemConversationNormalBinding

/** 删除勾选状态。 */
internal object CheckboxBinder {
  private val TAG: String = CheckboxBinder::class.java.simpleName

  fun bind(
      data: ConversationUIBean,
      binding: UiLayoutItemConversationNormalBinding,
  ) {
      // Rows with isAllowJumpLiveState never show the checkbox, whatever mDeleteEnable says.
      if(data.isAllowJumpLiveState) {
          binding.checkboxItem.visibility = View.GONE
      } else {
          bindCheckbox(data, binding)
      }
  }

  fun bindCheckbox(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
      LogFactory.getLogger().i(TAG, "bind :: delete = ${data.mDeleteEnable}")
      if (data.mDeleteEnable) {
          binding.checkboxItem.visibility = View.VISIBLE
      } else {
          binding.checkboxItem.visibility = View.GONE
      }
      // The checked state is applied even when the box is hidden, so a recycled row does not keep
      // the previous row's selection.
      binding.checkboxItem.setIsCheck(data.mDeleteSelected)
  }
}
