/*
 * Fills a MsgButtonCardView for a WeChat-exchange request seen from the sender's or the receiver's
 * side. It picks the prompt text and the state label, and for an undecided request seen by the
 * receiver it also switches to inactive bottom and line styles. It then attaches a
 * WechatCardListener and makes the view visible.
 */
package app.message.wechat

import android.view.View
import com.mltech.data.message.bean.ExchangeWechat
import com.yidui.ui.message.view.MsgButtonCardView

object WechatCardBinder {
    fun bindCard(view: MsgButtonCardView, bean: ExchangeWechat?, isMe: Boolean) {

        var msgCardContentStyle = MsgButtonCardView.contentStyle()
        var msgCardBottomStyle = MsgButtonCardView.bottomStyle()
        var msgCardLineStyle = MsgButtonCardView.lineStyle()

        val msgCardTextContent: String
        val msgCardLeftButton: String
        val msgCardState: String

        // Both branches set the same left-button label; only the prompt text differs.
        if (isMe) {
            msgCardTextContent = "申请和对方交换微信"
            msgCardLeftButton = "同意"
        } else {
            msgCardTextContent = "对方想和你交换微信"
            msgCardLeftButton = "同意"
        }

        // A null bean or an unmatched status falls to the final branch, the undecided case.
        if (ExchangeWechat.WechatStatus.ACCEPT.value == bean?.status) {
            msgCardState = "已同意"
        } else if (ExchangeWechat.WechatStatus.REFUSE.value == bean?.status) {
            msgCardState = "已拒绝"
        } else {
            if (isMe) {
                msgCardState = "待同意"
            } else {
                // For a receiver with no decision yet, the state label is empty and the inactive
                // styles are used.
                msgCardState = ""
                msgCardBottomStyle = MsgButtonCardView.inactiveBottomStyle()
                msgCardLineStyle = MsgButtonCardView.inactiveLineStyle()
            }
        }

        view.setMsgCardContentStyle(msgCardContentStyle)
            .setMsgCardBottomStyle(msgCardBottomStyle)
            .setMsgCardLineStyle(msgCardLineStyle)
            .setMsgCardTextContent(msgCardTextContent)
            .setMsgCardLeftButton(msgCardLeftButton)
            .setMsgCardState(msgCardState)
            .setOnClickViewListener(WechatCardListener())
            .visibility = View.VISIBLE
    }
}
