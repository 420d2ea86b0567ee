/*
 * Builds a copy of the bean that carries the message's hint card, or null, and UI type 3 for every
 * input.
 */
package app.message.hint

import ui.message.adapter.TypedConverter
import com.yidui.ui.message.bean.MessageUIBean

class HintCardConverter : TypedConverter<MessageUIBean> {

    override fun convert(data: MessageUIBean): MessageUIBean {
        val hintCard = data.mMessage?.hintCard
        return data.copy(mHintCard = hintCard, mUIType = getUiStyle(data))
    }

    fun getUiStyle(data: MessageUIBean): Int? = 3
}
