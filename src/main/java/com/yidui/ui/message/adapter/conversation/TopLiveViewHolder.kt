package com.yidui.ui.message.adapter.conversation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.message.bean.ConversationTopLiveBean
import com.yidui.utils.RoomLauncher
import image.ImageLoader
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationTopLiveBinding

/**
 * The live strip above the conversations: the first live member's avatar and name, and how many
 * are live (their names when expanded). A tap enters that member's room; a member whose room
 * can't be entered any more, or one long-pressed, is taken off the strip through [onRemove].
 */
class TopLiveViewHolder(
    val binding: UiLayoutItemConversationTopLiveBinding,
    private val expanded: Boolean,
    private val tag: String?,
    private val onRemove: (ConversationTopLiveBean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: List<ConversationTopLiveBean>?) {
        val first = items?.firstOrNull() ?: return
        val root = binding.root
        ImageLoader.load(root.findViewById<ImageView>(R.id.Bj), first.member?.avatar_url ?: first.avatar_url, R.drawable.zh, isCircle = true)
        root.findViewById<TextView>(R.id.Ya0)?.text = first.member?.nickname ?: first.tag
        root.findViewById<TextView>(R.id.vc0)?.text = when {
            expanded -> items.joinToString("、") { it.member?.nickname ?: it.tag.orEmpty() } + " 正在直播"
            items.size > 1 -> "等${items.size}人正在直播"
            else -> "正在直播"
        }
        root.findViewById<TextView>(R.id.J50)?.text = tag
        root.findViewById<View>(R.id.Kg0)?.visibility = View.GONE
        root.findViewById<View>(R.id.Lg0)?.visibility = View.GONE
        root.setOnClickListener {
            val entered = RoomLauncher.launchRoom(it.context, first.member?.live_status, VideoRoomExt.build().setRecomId(first.recom_id))
            if (!entered) onRemove(first)
        }
        root.setOnLongClickListener {
            onRemove(first)
            true
        }
    }
}
