/*
 * Copies a message UI bean, setting a card view type chosen by who sent it and copying the
 * message's moment tag onto it.
 */
package app.message.moment

import ui.message.adapter.TypedConverter
import com.yidui.ui.message.bean.MessageUIBean

class MomentTagConverter : TypedConverter<MessageUIBean> {

    override fun convert(data: MessageUIBean): MessageUIBean {
        return data.copy(
            mUIType = getItemType(data),
            mMomentTag = data.mMessage?.momenttag
        )
    }

    /**
     * A null or false mIsMeSend counts as received, which gives 33.
     */
    fun getItemType(originData: MessageUIBean): Int? {
        // 32: moment tag card sent by me, 33: moment tag card received
        return if (originData.mIsMeSend == true) {
            32
        } else {
            33
        }
    }
}
