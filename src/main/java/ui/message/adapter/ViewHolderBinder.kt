/*
 * Binds data into a RecyclerView view holder, either fully or as a partial update driven by a list
 * of string payloads.
 */
package ui.message.adapter

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderBinder<VH : RecyclerView.ViewHolder?, DATA> {
    fun bind(viewHolder: VH, data: DATA)
    fun bindWithPayloads(viewHolder: VH, data: DATA, payloads: List<String?>)
}
