/*
 * Renders a moment-tag card for messages the user sent. It fills the icon, title and description
 * from the bean's moment tag and routes taps to MomentTagMeClickListener.
 */
package app.message.moment

import ui.message.adapter.IdentifierListener
import android.view.View
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import logging.LogFactory
import me.yidui.databinding.UiLayoutItemMomentTagMeBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class MomentTagMeViewHolder(mBinding: UiLayoutItemMomentTagMeBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {

    val binding: UiLayoutItemMomentTagMeBinding = mBinding

    private val TAG = MomentTagMeViewHolder::class.java.simpleName

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding {
        return binding.includeDateTime
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.logger().i(TAG, "bind ::")

        val entity = data.mMomentTag

        // A new listener is made on every bind, so a recycled holder opens the tag of the message
        // it now shows; null fields are passed on as null.
        binding.llMsgItemCard.setMsgCardIcon(entity?.img)
            .setMsgCardTitle(entity?.name)
            .setMsgCardDesc(entity?.desc)
            .setOnClickViewListener(MomentTagMeClickListener(entity, this))
            .setVisibility(View.VISIBLE)

        // The card's button is hidden after every bind.
        binding.llMsgItemCard.setMsgCardButtonVisibility(View.GONE)
    }
}
