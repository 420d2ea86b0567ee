/*
 * Binds the VIP badge on a conversation row from the member's VIP flag and icon. The badge also
 * opens the VIP purchase page when the viewer is not VIP.
 */
package app.conversation.ui

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.bean.ConversationUIBean
import logging.getLogger
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import app.live.route.JumpUtils
import app.common.track.GiftToastHelper
import app.common.track.SensorsTracker
import vip.bind

object VipBadgeBinder {

    @JvmField
    val TAG: String = VipBadgeBinder::class.java.simpleName

    fun bind(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val conversationBinding = binding
        val isVip = data.memberUiBean.vip

        getLogger().i(TAG, "bind :: isVip = $isVip")
        conversationBinding.ivVip.bind(
            isVip,
            data.memberUiBean.vipIcon
        )
        // The listener replaces any earlier one on each bind. It checks the viewer's own VIP state
        // at click time, not at bind time, so a click by a viewer who is already VIP does nothing.
        conversationBinding.ivVip.setOnClickListener {
            if (!ExtCurrentMember.mine(AppContextHolder.getContext()).is_vip) {
                // 跳转开通会员页
                JumpUtils.showBuyVip(
                    conversationBinding.root.context,
                    null,
                    GiftToastHelper.TrackEvent.CLICK_MSG_PAGE_VIP_FLAG.eventName
                )
                // The click is tracked only when the purchase page is opened.
                SensorsTracker.trackClick(
                    SensorsTracker.getCurrentPage(),
                    "vip标识"
                )
            }
        }
    }

}
