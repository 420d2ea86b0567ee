/*
 * Shows ConversationItem rows as code-built vertical rows of four text views, and passes a tapped
 * row's conversation to the onClick lambda. Callers fill each item through its setters and then
 * hand the whole list to submitList. submitList replaces the adapter's copy of the list and
 * redraws every row. Items are read only in onBindViewHolder.
 */
package com.yidui.ui.live.video.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mltech.data.message.bean.NamePlate
import com.yidui.ui.message.bean.v2.V2ConversationBeanAdapter

/** The friends' conversations listed in a live room: name, last message, time and unread badge. */
class FriendsConversationAdapter(
    private val onClick: (V2ConversationBeanAdapter?) -> Unit = {}
) : RecyclerView.Adapter<FriendsConversationAdapter.Holder>() {

    /** One row as shown. */
    class ConversationItem {
        /**
         * Each property can be read from outside but is written only through the matching set
         * method below.
         */
        var nickname: String? = null
            private set
        var avatarUrl: String? = null
            private set
        var updatedAt: String? = null
            private set
        var lastMessage: String? = null
            private set
        var unreadCount: String? = null
            private set
        /**
         * A row starts with the unread badge hidden but still taking up space, so a caller must
         * set View.VISIBLE for the badge to show.
         */
        var unreadVisibility: Int = View.INVISIBLE
            private set
        var nameplate: NamePlate? = null
            private set
        var conversation: V2ConversationBeanAdapter? = null
            private set

        fun setNickname(value: String?) { nickname = value }
        fun setAvatarUrl(value: String?) { avatarUrl = value }
        fun setUpdatedAt(value: String?) { updatedAt = value }
        fun setLastMessage(value: String?) { lastMessage = value }
        fun setUnreadCount(value: String?) { unreadCount = value }
        fun setUnreadVisibility(value: Int) { unreadVisibility = value }
        fun setNameplate(value: NamePlate?) { nameplate = value }
        fun setConversation(value: V2ConversationBeanAdapter?) { conversation = value }
    }

    class Holder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val name = TextView(root.context)
        val message = TextView(root.context)
        val time = TextView(root.context)
        val unread = TextView(root.context)

        init {
            // The views are added as name, message, time, unread, which is their top-to-bottom
            // order in the vertical row.
            listOf(name, message, time, unread).forEach(root::addView)
        }
    }

    private val items = ArrayList<ConversationItem>()

    fun submitList(list: List<ConversationItem>) {
        // The items are copied into the adapter's own list, so adding to or removing from the
        // caller's list has no effect until submitList is called again.
        items.clear()
        items.addAll(list)
        // Every row is redrawn, because no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 16, 32, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.nickname
        holder.message.text = item.lastMessage
        holder.time.text = item.updatedAt
        holder.unread.text = item.unreadCount
        holder.unread.visibility = item.unreadVisibility
        // The listener is set again on each bind because holders are recycled. It captures this
        // item, so a tap reports the conversation shown now, which may be null.
        holder.itemView.setOnClickListener { onClick(item.conversation) }
    }

    override fun getItemCount(): Int = items.size
}
