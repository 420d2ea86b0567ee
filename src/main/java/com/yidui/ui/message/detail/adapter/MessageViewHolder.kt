package com.yidui.ui.message.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.message.bean.MessageUIBean

/**
 * A cell of the message list. [setData] keeps the bean the cell shows in [bean] (click
 * handlers read it later) and binds it.
 */
abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var bean: MessageUIBean? = null
        private set

    fun setData(data: MessageUIBean) {
        bean = data
        bind(data)
    }

    open fun bind(data: MessageUIBean) {}
}
