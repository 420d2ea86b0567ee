/*
 * bind fills the tile from one ConversationTopLiveBean and sets a click listener. The listener
 * records the liked-me panel and tab, then opens SayHiCardListActivity with the conversation id,
 * an entry scene chosen by isFromLive and sensorTimeName as the source.
 */
package adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.track.GiftToastHelper
import app.common.track.TabTypeManager
import com.yidui.ui.message.SayHiCardListActivity
import com.yidui.ui.message.bean.ConversationTopLiveBean
import image.ImageLoader
import me.yidui.R
import me.yidui.databinding.ItemViewConversationTopItemLikeMeBinding

/**
 * The top bar's "liked me" tile: avatar, title and unread count; a tap opens the liked-me cards
 * and clears the count.
 */
class LikeMeViewHolder(
    val itemBinding: ItemViewConversationTopItemLikeMeBinding,
    private val isFromLive: Boolean,
    private val sensorTimeName: String?,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: ConversationTopLiveBean, position: Int) {
        val root = itemBinding.root
        val unread = root.findViewById<TextView>(R.id.tv_unread)
        ImageLoader.load(root.findViewById<ImageView>(R.id.iv_top_chat), item.avatar_url, R.drawable.zh, isCircle = true)
        root.findViewById<TextView>(R.id.text_entry)?.text = item.tag
        // A null count is treated as 0. The badge is shown only above 0 and its text is capped, so
        // 5 shows "5" and 150 shows "99+".
        val count = item.unread_count ?: 0
        unread?.visibility = if (count > 0) View.VISIBLE else View.GONE
        unread?.text = if (count > 99) "99+" else count.toString()
        root.setOnClickListener {
            GiftToastHelper.setPanelType(GiftToastHelper.Type.LIKE_ME)
            TabTypeManager.setCurrentTab(TabTypeManager.Type.LIKE_ME.value)
            it.context.startActivity(
                Intent(it.context, SayHiCardListActivity::class.java)
                    .putExtra("conversation_id", item.conversation_id)
                    .putExtra("vip_action_scene_entry", if (isFromLive) "直播间消息" else "消息页")
                    .putExtra("source", sensorTimeName)
            )
            // The count is cleared on the bean as well as on the view, so a later bind of the same
            // bean keeps the badge hidden.
            item.unread_count = 0
            unread?.visibility = View.GONE
        }
    }
}
