/*
 * Returns the bean's copy with mUIType set to the dynamic-effect type that MessageViewType.pick
 * chooses between the own and the other side's variant.
 */
package dynamiceffect

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A message played with an animated effect. */
class DynamicEffectConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.DYNAMIC_EFFECT_ME, MessageViewType.DYNAMIC_EFFECT_OTHER))
}
