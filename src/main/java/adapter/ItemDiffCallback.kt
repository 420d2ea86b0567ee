/*
 * Matches items by id and treats only a change in isSelected as a content change. The change
 * payload is always "isSelected".
 */
package adapter

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T : SelectableItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return "isSelected"
    }
}
