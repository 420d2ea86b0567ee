// Stand-in for the in-house uikit's list holder (com.mltech.core.uikit), not served by any
// registry.
package com.mltech.core.uikit.view.recycleview.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class UiKitBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
