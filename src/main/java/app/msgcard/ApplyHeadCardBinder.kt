/*
 * Fills a message button card for an invitation to make an avatar public. The invitation text
 * depends on which side sent it, and the state label depends on the invitation status. Both
 * buttons only show a toast.
 */
package app.msgcard

import android.view.View
import app.toast.ToastUtil
import com.mltech.data.message.bean.ApplyHead
import com.yidui.ui.message.view.MsgButtonCardView

class ApplyHeadCardBinder {
    
    companion object {
        @JvmField
        val instance = ApplyHeadCardBinder()
    }

    /**
     * Status is checked in order: accepted, then refused, then pending. A pending invitation gets
     * a label on the sender's side. On the receiver's side it gets no label, and the bottom and
     * line styles are switched to inactive ones. A null applyHead matches neither status value, so
     * it is treated as pending. For example, isMe false with a null bean gives an empty state
     * label and inactive styles.
     */
    fun bindApplyHead(layoutApplyHead: MsgButtonCardView, applyHead: ApplyHead?, isMe: Boolean) {
        val contentStyle = MsgButtonCardView.contentStyle()
        var bottomStyle = MsgButtonCardView.bottomStyle()
        var lineStyle = MsgButtonCardView.lineStyle()
        var text = if (isMe) "邀请对方公开头像" else "对方邀请你公开头像"
        var stateText = ""
        
        if (ApplyHead.Status.ACCEPT.value() == applyHead?.status) {
            stateText = "已同意"
        } else if (ApplyHead.Status.REFUSE.value() == applyHead?.status) {
            stateText = "已拒绝"
        } else if (isMe) {
            stateText = "待同意"
        } else {
            bottomStyle = MsgButtonCardView.inactiveBottomStyle()
            lineStyle = MsgButtonCardView.inactiveLineStyle()
        }

        // The setters chain, and visibility is set to VISIBLE last. The left button label is the
        // same in every state. Both click handlers show the same toast whatever the status is.
        layoutApplyHead.setMsgCardContentStyle(contentStyle)
            .setMsgCardBottomStyle(bottomStyle)
            .setMsgCardLineStyle(lineStyle)
            .setMsgCardTextContent(text)
            .setMsgCardLeftButton("同意")
            .setMsgCardState(stateText)
            .setOnClickViewListener(object : MsgButtonCardView.ClickListener() {
                override fun onLeftButtonClick() {
                    ToastUtil.show("该功能已下线，谢谢使用~")
                }

                override fun onRightButtonClick() {
                    ToastUtil.show("该功能已下线，谢谢使用~")
                }
            }).visibility = View.VISIBLE
    }
}
