/*
 * Renders an invitation card in a private chat that the other side sent. On bind, the card's click
 * listener is replaced so it captures the current data. Unlike the sender's row, this holder shows
 * no status view and handles no payloads. A click opens the small team's room with the source
 * "conversation" and records the same tracking event as the sender's row.
 */
package message.cell

import messagelog.LogFactory
import app.common.track.SensorsTracker
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import com.yidui.ui.message.view.MsgCardView
import com.yidui.utils.RoomLauncher
import ui.message.adapter.IdentifierListener
import me.yidui.databinding.UiLayoutItemPrivateSmOtherBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

/**
 * 对方发起
 */
class PrivateSmOtherViewHolder(
    val binding: UiLayoutItemPrivateSmOtherBinding,
) : MessageViewHolder(binding.root), IdentifierListener<MessageUIBean> {
    private val tag: String = PrivateSmOtherViewHolder::class.java.simpleName

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.logger().i(tag, "bind ::")
        // The message is captured at bind time and read later inside the click listener.
        val mMessage = data.mMessage

        val cardView = binding.msgItemPrivateCard
        cardView.setOnClickViewListener(object : MsgCardView.OnClickViewListener {
            override fun onClickView() {
                // Passes the message's selfMemberId along with the source tag, and either may be
                // null.
                RoomLauncher.launchWithSource(binding.root.context, data.mSmallTeam?.small_team_id, "conversation", mMessage?.selfMemberId, null, null)
                SensorsTracker.track("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member")
                        .member_attachment_id(data.mSmallTeam?.small_team_id)
                        .mutual_object_ID(if (data.mConversation?.otherSideMember() == null) "" else data.mConversation?.otherSideMember()?.id)
                        .element_content("邀请进房"))
            }
        })
    }

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding {
        return binding.includeDateTime
    }
}
