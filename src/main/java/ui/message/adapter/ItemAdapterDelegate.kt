/*
 * Delegate hooks for a RecyclerView adapter: view-holder creation, empty-view creation, and
 * binding by position with or without the view type. None of them has a default body.
 */
package ui.message.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ItemAdapterDelegate {
    fun onCreateViewHolder(viewGroup: ViewGroup?, viewType: Int, viewHolder: RecyclerView.ViewHolder)
    fun onCreateEmptyView(viewGroup: ViewGroup, viewType: Int)
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    fun onBindViewHolderWithType(holder: RecyclerView.ViewHolder, position: Int, viewType: Int)
}
