package app.message.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.main.PopupGuard
import com.mltech.data.message.db.RealAppDatabase
import com.yidui.event.EventBusManager
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.event.EventLikeMeBubble
import com.yidui.utils.ActivityUtils
import com.yidui.utils.DeviceUtils
import com.yidui.utils.LogUtils
import conversation.SayHiEntry
import database.DbExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import likeme.LikeMeUtils
import unread.UnreadModule

object LikeMeBubbleManager {

    /**
     * This is written from the database executor and from setLastShowTime.
     */
    @Volatile
    private var lastShowTime: Long = 0

    private var isShowing = false

    var unreadCount: Int? = 0

    var sessionCountLimit: Int? = null

    /**
     * The event is posted only when the say-hello conversation exists, first_level is true, more
     * than 10000 ms have passed since the last show, and nothing is showing.
     */
    private fun showBubbleIfNeeded(appDatabase: RealAppDatabase) {
        appDatabase.conversationDao().getConversationById(SayHiEntry.SAY_HELLO.getConversationId())?.run {
            if (this.first_level == true &&
                System.currentTimeMillis() - lastShowTime > 10000 &&
                !isShowing
            ) {
                lastShowTime = System.currentTimeMillis()
                // A null unreadCount stays null here.
                LikeMeBubbleManager.unreadCount = LikeMeBubbleManager.unreadCount?.plus(1)
                EventBusManager.post(EventLikeMeBubble(this.id))
            }
        }
    }

    @JvmStatic
    fun isShow(context: Context) {
        if (!canShowBubble(context)) return

        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            UnreadModule.getUnreadRepository()?.unreadCountFlow()?.let { mapFlow ->
                LikeMeUnreadFlow(mapFlow).collect(LikeMeUnreadCollector(context))
            }
        }
    }

    private fun canShowBubble(context: Context): Boolean {
        val currentConfiguration = ActivityUtils.getConfiguration(PopupGuard.getCurrentContext())
        val t = ExtCurrentMember.mine(context)
        if (!(LikeMeUtils.isFeatureOn() && LikeMeUtils.isConfigMatched(currentConfiguration, t))
            || DeviceUtils.isInScene(PopupGuard.getCurrentContext(), 1)
        ) {
            return false
        }

        // The limit is read from configuration only while it is still null, and is kept
        // afterwards.
        if (sessionCountLimit == null) {
            sessionCountLimit = currentConfiguration?.like_me_opt?.sessionCount
        }

        // Without a limit the bubble is never allowed, because case2 would compare against 0.
        if (sessionCountLimit == null) {
            LogUtils.d("LikeMeBubbleManager", "配置条件不匹配")
            return false
        }

        return true
    }

    private class LikeMeUnreadFlow(
        private val upstream: Flow<Map<String, Int>>
    ) : Flow<Int?> {

        /**
         * Each unread map becomes the say-hello conversation's count, or null when that key is
         * absent.
         */
        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.collect(LikeMeUnreadMapCollector(collector))
        }

        private class LikeMeUnreadMapCollector(
            private val downstream: FlowCollector<Int?>
        ) : FlowCollector<Map<String, Int>> {

            override suspend fun emit(value: Map<String, Int>) {
                val count = value.get(SayHiEntry.SAY_HELLO.getConversationId())
                downstream.emit(count)
            }
        }
    }

    private class LikeMeUnreadCollector(
        private val context: Context
    ) : FlowCollector<Int?> {

        /**
         * The previous value is read before the new one is stored, so each emission compares
         * against the last. Null counts are treated as 0.
         */
        override suspend fun emit(value: Int?) {
            val newCount = value ?: 0
            val preCount = ActivityUtils.getPrefInt(context, "pref_key_last_like_me_unread")
            checkUnreadChange(preCount, newCount)
            ActivityUtils.putPrefInt("pref_key_last_like_me_unread", newCount)
        }
    }

    private fun checkUnreadChange(preCount: Int, count: Int) {
        LogUtils.d("LikeMeBubbleManager", "precount:$preCount,count:$count")
        // A stored -1 triggers on any positive count. Otherwise only an increase triggers: 3 to 5
        // shows, 5 to 5 or 5 to 3 does not.
        val case1 = (preCount == -1 && count > 0) || (preCount != -1 && preCount < count)
        val case2 = (unreadCount ?: 0) < (sessionCountLimit ?: 0)
        LogUtils.d("LikeMeBubbleManager", "case1:$case1,case2:$case2")

        if (case1 && case2) {
            DbExecutor.execute { db ->
                showBubbleIfNeeded(db)
            }
        }
    }

    fun setLastShowTime(time: Long) {
        lastShowTime = time
    }

    fun setShowing(showing: Boolean) {
        isShowing = showing
    }
}
