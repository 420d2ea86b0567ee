/*
 * Renders an invitation card in a private chat that the current user sent. Each call to bind
 * installs a fresh click listener, so a recycled holder launches the room for its current data and
 * not a stale one. It also refreshes the send/read status view. When a payload of "isRead"
 * arrives, only the status view is updated, without a full rebind. A click opens the small team's
 * room and records a tracking event tied to the other member.
 */
package message.cell

import messagelog.LogFactory
import app.common.track.SensorsTracker
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageStatusHelper
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import com.yidui.ui.message.view.MsgCardView
import com.yidui.utils.RoomLauncher
import ui.message.adapter.IdentifierListener
import me.yidui.databinding.UiLayoutItemPrivateSmMeBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

/**
 * 自己发起
 */
class PrivateSmMeViewHolder(
    val binding: UiLayoutItemPrivateSmMeBinding,
) : MessageViewHolder(binding.root), IdentifierListener<MessageUIBean> {
    private val tag: String = PrivateSmMeViewHolder::class.java.simpleName

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.logger().i(tag, "bind ::")
        val cardView = binding.msgItemPrivateCard
        cardView.setOnClickViewListener(object : MsgCardView.OnClickViewListener {
            override fun onClickView() {
                // small_team_id may be null, and it is passed to the launcher unchanged.
                RoomLauncher.launch(binding.root.context, data.mSmallTeam?.small_team_id, null, null)
                SensorsTracker.track("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member")
                        .member_attachment_id(data.mSmallTeam?.small_team_id)
                        .mutual_object_ID(if (data.mConversation?.otherSideMember() == null) "" else data.mConversation?.otherSideMember()?.id)
                        .element_content("邀请进房"))
            }
        })
        // The status must be refreshed on each bind because recycled rows otherwise show the
        // previous message's status.
        MessageStatusHelper.updateStatus(data, data.mConversation, data.mMessage, binding.includeStatus)

    }

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding {
        return binding.includeDateTime
    }

    override fun bindPayload(payload: String, data: MessageUIBean) {
        super.bindPayload(payload, data)
        // Other payloads do nothing beyond the superclass handling.
        when (payload) {
            "isRead" -> {
                MessageStatusHelper.updateStatus(data, data.mConversation, data.mMessage, binding.includeStatus)
            }
        }
    }
}
