/*
 * Copies a MessageUIBean with the message text and a UI type chosen by getUIType from the text's
 * show_type and whether the current user sent it.
 */
package message.ui

import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter
import logging.LogFactory

/**
 * 文字消息类型转换器
 */
class MessageUITypeConverter : TypedConverter<MessageUIBean> {

  private val TAG = MessageUITypeConverter::class.java.simpleName

  override fun convert(data: MessageUIBean): MessageUIBean {
    val text = data.mMessage?.text
    return data.copy(mUIType = getUIType(data), mText = text)
  }

  fun getUIType(data: MessageUIBean): Int? {
    val text = data.mMessage?.text
    LogFactory.getLogger().i(TAG, "getUIType :: text content = $text")
    // 按 show_type 和是否自己发送决定 UI 类型
    return when {
      // A null mIsMeSend counts as not mine, so show_type 2 gives 7.
      text?.show_type == 2 -> {
        if (data.mIsMeSend == true) 6 else 7
      }
      text?.show_type == 3 -> {
        if (data.mIsMeSend == true) 10 else 11
      }
      text?.show_type == 4 -> {
        if (data.mIsMeSend == true) 12 else 13
      }
      else -> {
        // A null text, a null show_type or any other value lands here, giving 4 or 5.
        if (data.mIsMeSend == true) 4 else 5
      }
    }
  }
}
