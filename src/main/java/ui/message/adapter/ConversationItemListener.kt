/*
 * Callbacks that a conversation list adapter can fire for item binding, view recycling and detach.
 * Every method has an empty default body, so implementers override only the ones they need.
 */
package ui.message.adapter

import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.message.bean.MessageUIBean

interface ConversationItemListener {
    fun onViewRecycled(holder: RecyclerView.ViewHolder) {}
    fun onBindItem(holder: RecyclerView.ViewHolder, conversationUIBean: MessageUIBean) {}
    fun onDetach() {}
}
