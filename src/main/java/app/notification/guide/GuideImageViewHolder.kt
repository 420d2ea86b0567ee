/*
 * Wraps one inflated guide row and puts a drawable resource ID into its ivGuide image on each
 * bind.
 */
package app.notification.guide

import androidx.recyclerview.widget.RecyclerView
import me.yidui.databinding.ItemMsgNotificationGuideBinding

class GuideImageViewHolder(val binding: ItemMsgNotificationGuideBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setImageRes(imageRes: Int) {
        binding.ivGuide.setImageResource(imageRes)
    }
}
