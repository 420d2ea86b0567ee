/*
 * Shows the whole top-live list as one row: the entire list goes to a single TopLiveViewHolder, so
 * the item count is only ever 0 or 1. updateItems turns each change between an empty and a
 * non-empty list into a remove, insert or change notification for position 0. expanded and tag are
 * read only when a holder is created, so setExpanded and setTag affect only holders inflated after
 * the call. The holder asks for a removal through a callback, which drops the matching member and
 * goes back through updateItems.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.adapter.conversation.TopLiveViewHolder
import com.yidui.ui.message.bean.ConversationTopLiveBean
import logging.logger
import me.yidui.databinding.UiLayoutItemConversationTopLiveBinding

class ConversationTopLiveAdapter : RecyclerView.Adapter<TopLiveViewHolder>() {

    private val logTag = ConversationTopLiveAdapter::class.java.simpleName

    private var items: List<ConversationTopLiveBean>? = null

    /**
     * 是否是展开状态，默认false
     */
    private var expanded = false
    private var tag: String? = null

    fun updateItems(items: List<ConversationTopLiveBean>?) {
        // List equality compares contents, so a new list holding equal elements skips every
        // notification and the old reference is kept.
        if (this.items == items) return
        val oldExist = !this.items.isNullOrEmpty()
        val exist = !items.isNullOrEmpty()
        // For example, [a, b] to [] removes position 0, [] to [a] inserts it, and [a] to [a, b]
        // changes it; empty to empty (null counts as empty) notifies nothing.
        when {
            oldExist && !exist -> notifyItemRemoved(0)
            !oldExist && exist -> notifyItemInserted(0)
            oldExist && exist -> notifyItemChanged(0)
        }
        this.items = items
    }

    @RecordCost
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopLiveViewHolder {
        val itemBinding = UiLayoutItemConversationTopLiveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The callback hands the holder's bean to removeItem.
        return TopLiveViewHolder(itemBinding, expanded, tag) {
            removeItem(it)
        }
    }

    /**
     * One row however many beans the list holds.
     */
    override fun getItemCount(): Int = if (items.isNullOrEmpty()) 0 else 1

    @RecordCost
    override fun onBindViewHolder(holder: TopLiveViewHolder, position: Int) {
        logger.i(logTag, "onBindViewHolder position = ${holder.layoutPosition}")
        // The holder receives the full list, which may be null, rather than a single element.
        holder.bind(items)
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    /**
     * 移除与该数据成员id相同的一项
     */
    private fun removeItem(removeItem: ConversationTopLiveBean) {
        // Matches on member id only and removes just the first match; if nothing matches, the list
        // is left as it is. A null member or member id on both sides counts as a match.
        items?.firstOrNull {
            it.member?.member_id == removeItem.member?.member_id
        }?.let { deleteItem ->
            val newItems = items?.toMutableList()
            newItems?.remove(deleteItem)
            // If this removes the last bean, updateItems notifies removal of the row.
            updateItems(newItems)
        }
    }
}
