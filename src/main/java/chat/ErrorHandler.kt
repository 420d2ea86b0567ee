package chat

import com.mltech.core.common.utils.ToastUtil

/**
 * Tells the user why a chat message was not sent.
 */
object ErrorHandler {
    @JvmStatic
    fun handleFail(msgInfo: Any?, code: Int) {
        val text = msgInfo?.toString()?.takeIf { it.isNotBlank() } ?: "消息发送失败($code)"
        ToastUtil.showToast(text)
    }
}
