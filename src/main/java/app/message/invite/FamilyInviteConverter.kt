/*
 * Turns a message bean into a family-invite row by setting its UI type and lifting out the invite
 * card.
 */
package app.message.invite

import ui.message.adapter.TypedConverter

import com.yidui.ui.message.bean.MessageUIBean

class FamilyInviteConverter: TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean {
        return data.copy(
            mUIType = resolveIcon(data),
            mFamilyInviteCard = data.mMessage?.familyInviteCard,
        )
    }

    // 自己发送的邀请与收到的邀请使用不同的类型
    fun resolveIcon(data: MessageUIBean): Int? {
        // A null mIsMeSend counts as not sent by me, so it gets 72.
        return if (true == data.mIsMeSend) {
            73
        } else {
            72
        }
    }
}
