/*
 * Holds an ItemBinding so an adapter can reach the row's views through it.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView
import itembinding.ItemBinding

class BindingViewHolder(
    val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.root)
