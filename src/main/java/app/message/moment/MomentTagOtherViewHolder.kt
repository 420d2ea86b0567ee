/*
 * Renders a moment-tag card for received messages, using the same fields as the sent card. A tap
 * starts DetailWebViewActivity directly, passing the tag's url, a title type and the tag id as
 * intent extras.
 */
package app.message.moment

import ui.message.adapter.IdentifierListener
import android.content.Intent
import android.view.View
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import com.yidui.ui.message.view.MsgCardView
import com.yidui.ui.webview.container.DetailWebViewActivity
import logging.LogFactory
import me.yidui.databinding.UiLayoutItemMomentTagOtherBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class MomentTagOtherViewHolder(mBinding: UiLayoutItemMomentTagOtherBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {

    val binding: UiLayoutItemMomentTagOtherBinding = mBinding

    private val TAG = MomentTagOtherViewHolder::class.java.simpleName

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding {
        return binding.includeDateTime
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.logger().i(TAG, "bind ::")

        // The click listener below captures this value, so each bind ties the tap to the current
        // message's tag.
        val momentTag = data.mMomentTag

        binding.llMsgItemCard.setMsgCardIcon(momentTag?.img)
            .setMsgCardTitle(momentTag?.name)
            .setMsgCardDesc(momentTag?.desc)
            .setOnClickViewListener(object : MsgCardView.OnClickViewListener {
                override fun onClickView() {
                    val intent = Intent(binding.root.context, DetailWebViewActivity::class.java)
                    // Extras are put as given, so a null tag gives null url and id extras, and the
                    // activity is started anyway.
                    intent.putExtra("url", momentTag?.href)
                    intent.putExtra("webpage_title_type", 1)
                    intent.putExtra("share_recommand_tag_id", momentTag?.id)

                    // Starts the activity from the item view's context.
                    binding.root.context.startActivity(intent)
                }
            })
            .setVisibility(View.VISIBLE)

        // The button is hidden after the listener and visibility are set, as on the sent card.
        binding.llMsgItemCard.setMsgCardButtonVisibility(View.GONE)
    }
}
