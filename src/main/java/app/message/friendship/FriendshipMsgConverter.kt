/*
 * Copies a message and tags the copy with a fixed card view type. It also moves
 * friendshipRightsMsg into mFriendShip, where the friendship view holder reads it.
 */
package app.message.friendship

import ui.message.adapter.TypedConverter
import com.yidui.ui.message.bean.MessageUIBean

class FriendshipMsgConverter : TypedConverter<MessageUIBean> {

    /**
     * 转换成新UI模型
     */
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(
        mUIType = getCardViewType(data),
        mFriendShip = data.mMessage?.friendshipRightsMsg
    )

    /**
     * 构建real viewType
     */
    fun getCardViewType(data: MessageUIBean): Int? = 57

}
