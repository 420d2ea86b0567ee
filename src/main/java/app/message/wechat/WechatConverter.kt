/*
 * Copies the message's exchangeWechat onto the bean and picks UI type 59 when mIsMeSend is true,
 * and 60 otherwise, including when it is null.
 */
package app.message.wechat

import ui.message.adapter.TypedConverter
import com.yidui.ui.message.bean.MessageUIBean

class WechatConverter : TypedConverter<MessageUIBean> {

    override fun convert(data: MessageUIBean): MessageUIBean {
        val wechat = data.mMessage?.exchangeWechat
        return data.copy(mWechat = wechat, mUIType = getUiStyle(data))
    }

    fun getUiStyle(data: MessageUIBean): Int? {
        return if (data.mIsMeSend == true) 59 else 60
    }
}
