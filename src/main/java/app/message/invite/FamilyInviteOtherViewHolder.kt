/*
 * Renders a family-invite row with reply buttons. bind shows the family avatar and the card text.
 * It wires both buttons to send a reply for the card's family id through FriendsService and to
 * record a tracking event. An exposure event is also tracked, guarded by a per-holder flag. Click
 * listeners are replaced on every bind, so the buttons always reply for the most recently bound
 * message.
 */
package app.message.invite

import ui.message.adapter.IdentifierListener
import ui.message.adapter.ListenerNotifier

import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder

import image.ImageLoader
import netrequest.request
import logging.LogFactory
import app.common.track.SensorsTracker

import me.yidui.databinding.UiLayoutFamilyInviteOtherBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class FamilyInviteOtherViewHolder(
    private var mBinding: UiLayoutFamilyInviteOtherBinding,
) : MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {

    private val TAG: String = FamilyInviteOtherViewHolder::class.java.simpleName

    /**
     * This flag is set after the first bind and never cleared, so exposure is tracked at most once
     * per holder instance.
     */
    private var exposed = false

    override fun onIdentified(id: Int) {
        ListenerNotifier.notifyIdentified(this, id)
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)

        LogFactory.get().i(TAG, "bind :: data = $data")

        ImageLoader.load(mBinding.ivAvatar, data.mFamilyInviteCard?.send_family_avatar_url, isCircle = true)

        mBinding.tvMsg.text = data.mFamilyInviteCard?.content

        mBinding.btnCancel.setOnClickListener {
            // Cancel replies with action 2, and the commit button uses 1.
            replyInvite(data.mFamilyInviteCard?.family_id ?: "", 2)
            SensorsTracker.track(
                "\u6536\u5230\u5bb6\u65cf\u9080\u8bf7_\u79c1\u804a\u5185\u5f39\u7a97",
                "center",
                "\u53d6\u6d88"
            )
        }
        mBinding.btnCommit.setOnClickListener {
            replyInvite(data.mFamilyInviteCard?.family_id ?: "", 1)
            SensorsTracker.track(
                "\u6536\u5230\u5bb6\u65cf\u9080\u8bf7_\u79c1\u804a\u5185\u5f39\u7a97",
                "center",
                "\u786e\u5b9a"
            )
        }

        if (!exposed) {
            SensorsTracker.trackExpose("\u6536\u5230\u5bb6\u65cf\u9080\u8bf7_\u79c1\u804a\u5185\u5f39\u7a97", "center")
            exposed = true
        }
    }

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding {
        return mBinding.includeDateTime
    }

    private fun replyInvite(id: String, action: Int) {
        // The service is fetched from ServiceLocator on each reply.
        locator.ServiceLocator.get(app.common.http.FriendsService::class.java)
            .replyFamilyInvite(id, action).request {
                onResult { call, apiResult ->
                }
            }
    }
}
