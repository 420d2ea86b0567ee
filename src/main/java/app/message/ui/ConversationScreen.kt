package app.message.ui

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.sync.SyncMsgBlockUseCase
import com.yidui.ui.message.detail.adapter.MessageListAdapter
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The body of a chat screen: the conversation's messages in a list. Opening it records the
 * entry (the read receipt), loads the friendship-level rules the cells check, and syncs the
 * messages' block state before they are shown.
 */
object ConversationScreen {

    fun attach(activity: AppCompatActivity, container: ViewGroup, conversationId: String?, comeFrom: String?): MessageListAdapter {
        val adapter = MessageListAdapter()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        container.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (conversationId.isNullOrEmpty()) return adapter
        FriendshipLevelManager.requestConfigIfNeeded()
        NewUserFrictionUtils.recordConversationEntry(conversationId, comeFrom)
        activity.lifecycleScope.launch {
            KoinJavaComponent.getOrNull<SyncMsgBlockUseCase>(SyncMsgBlockUseCase::class.java)?.invoke(conversationId, true)
            adapter.setData(MessageListLoader.load(conversationId))
        }
        return adapter
    }
}
