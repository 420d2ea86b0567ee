/*
 * Both card buttons show the same toast text and take no other action on click.
 */
package app.message.wechat

import app.utils.ToastUtil
import com.yidui.ui.message.view.MsgButtonCardView

class WechatCardListener : MsgButtonCardView.ClickListener() {
    override fun onLeftButtonClick() {
        ToastUtil.showToast("该功能已下线，谢谢使用~")
    }

    override fun onRightButtonClick() {
        ToastUtil.showToast("该功能已下线，谢谢使用~")
    }
}
