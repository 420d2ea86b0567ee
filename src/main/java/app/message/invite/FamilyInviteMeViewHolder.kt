/*
 * Renders a family-invite message row. bind loads the family avatar as a circle and refreshes the
 * status area through MessageStatusHelper. A later isRead payload repeats only the status refresh
 * and leaves the avatar as it is. getDateTimeBinding hands the date-time row to the base class.
 */
package app.message.invite

import ui.message.adapter.IdentifierListener
import ui.message.adapter.ListenerNotifier

import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageStatusHelper
import com.yidui.ui.message.detail.adapter.MessageViewHolder

import image.ImageLoader
import logging.LogFactory

import me.yidui.databinding.UiLayoutFamilyInviteMeBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class FamilyInviteMeViewHolder(
    private var mBinding: UiLayoutFamilyInviteMeBinding,
) : MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {
    /**
     * The log tag comes from the class name and is used by the log line in bind.
     */
    private val TAG: String = FamilyInviteMeViewHolder::class.java.simpleName

    override fun onIdentified(id: Int) {
        ListenerNotifier.notifyIdentified(this, id)
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)

        LogFactory.get().i(TAG, "bind :: data = $data")

        ImageLoader.load(mBinding.ivAvatar, data.mFamilyInviteCard?.send_family_avatar_url, isCircle = true)

        data.run {
            // Inside data.run, mConversation and mMessage resolve to the bean's own fields.
            MessageStatusHelper.updateStatus(
                data,
                mConversation,
                mMessage,
                mBinding.includeStatus
            )
        }
    }

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding {
        return mBinding.includeDateTime
    }

    override fun bindPayload(payload: String, data: MessageUIBean) {
        super.bindPayload(payload, data)
        // Any other payload gets only the base-class handling.
        if ("isRead" == payload) {
            data.run {
                MessageStatusHelper.updateStatus(
                    data,
                    mConversation,
                    mMessage,
                    mBinding.includeStatus
                )
            }
        }
    }
}
