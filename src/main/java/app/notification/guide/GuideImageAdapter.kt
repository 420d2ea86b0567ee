/*
 * Feeds a fixed list of drawable resource IDs to a RecyclerView; each row inflates the guide item
 * layout, and its holder shows the ID at that position.
 */
package app.notification.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.yidui.databinding.ItemMsgNotificationGuideBinding

class GuideImageAdapter(val imageResList: List<Int>) : RecyclerView.Adapter<GuideImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideImageViewHolder {
        // The parent is passed but not attached because RecyclerView adds the row view itself.
        val binding = ItemMsgNotificationGuideBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GuideImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuideImageViewHolder, position: Int) {
        holder.setImageRes(imageResList[position])
    }

    override fun getItemCount(): Int = imageResList.size
}
