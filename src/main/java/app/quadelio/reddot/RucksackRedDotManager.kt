/*
 * Decides whether the gift and prop sub-tabs show a red dot by comparing creation timestamps kept
 * in memory with last-seen timestamps kept in SpHolder. refresh fetches the timestamps through
 * GiftPanelApi on an IO coroutine, one request at a time and at most once per 10 seconds unless
 * forced, then passes them to updateTimestamps. Both updateTimestamps and markRead recompute the
 * state through getRedDotState and publish it on redDotStateFlow.
 */
package app.quadelio.reddot

import logger.LogFactory
import api.GiftPanelApi
import network.ServiceLocator
import storage.SpHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 礼物面板背包红点管理器（全局单例）
 *
 * 管理背包tab"背包"和"道具"子tab的红点显示。
 *
 * 依据礼物面板tab接口的返回值：
 * - `create_timestamp_1`：礼物列表的创建时间戳
 * - `create_timestamp_2`：道具列表的创建时间戳
 *
 * 红点规则：用户最后一次看到对应tab时间 < 该tab的 `createTimestamp` 且 `createTimestamp > 0`，则显示红点。
 * 最后一次看到时间记录在本地存储中。
 */
object RucksackRedDotManager {

    /** 内存中的礼物列表创建时间戳（毫秒） */
    @Volatile private var giftTimestamp: Long = 0L

    /** 内存中的道具列表创建时间戳（毫秒） */
    @Volatile private var propTimestamp: Long = 0L

    /** 上次刷新成功的时间戳（毫秒） */
    @Volatile private var lastRefreshTime: Long = 0L

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val refreshing = AtomicBoolean(false)

    private val mutableRedDotStateFlow = MutableStateFlow(RucksackRedDotState())

    val redDotStateFlow: StateFlow<RucksackRedDotState>
        get() = mutableRedDotStateFlow

    /** 当前红点状态 */
    fun getRedDotState(): RucksackRedDotState {
        // Read from storage on every call, so the result reflects the latest markRead even without
        // a refresh.
        val lastReadGift = SpHolder.getInstance().getLong("gift_red_dot_read_package_gift", 0L)
        val lastReadProp = SpHolder.getInstance().getLong("gift_red_dot_read_package_prop", 0L)
        return RucksackRedDotState(
            showPropDot = propTimestamp > 0L && propTimestamp > lastReadProp,
            showGiftDot = giftTimestamp > 0L && giftTimestamp > lastReadGift,
        )
    }

    /**
     * 用户看到了指定tab的内容，清除对应红点（将该tab的创建时间戳记录为"最后一次看到"时间）
     */
    fun markRead(isPropTab: Boolean) {
        if (isPropTab) {
            // Writes only when a timestamp exists and is newer than the stored one; e.g.
            // propTimestamp 5000 over a stored 3000 stores 5000, and showPropDot then turns false.
            if (propTimestamp > 0L && SpHolder.getInstance().getLong("gift_red_dot_read_package_prop", 0L) < propTimestamp) {
                SpHolder.getInstance().putLong("gift_red_dot_read_package_prop", propTimestamp)
            } else {
                return
            }
        } else {
            if (giftTimestamp > 0L && SpHolder.getInstance().getLong("gift_red_dot_read_package_gift", 0L) < giftTimestamp) {
                SpHolder.getInstance().putLong("gift_red_dot_read_package_gift", giftTimestamp)
            } else {
                return
            }
        }
        mutableRedDotStateFlow.value = getRedDotState()
    }

    /**
     * 拉取最新的红点时间戳，更新到内存
     */
    fun refresh(
        cupidId: String? = null,
        roomId: String? = null,
        chatRoomId: String? = null,
        liveId: String? = null,
        sceneType: String? = null,
        force: Boolean = false,
    ) {
        val now = System.currentTimeMillis()
        // lastRefreshTime stays 0 until a response with data arrives, so the first call and any
        // call after a failed or empty response proceed; e.g. last success at 20_000 and now
        // 25_000 gives 5_000 < 10_000, so the call is skipped.
        if (!force && lastRefreshTime > 0L && (now - lastRefreshTime) < 10_000L) {
            LogFactory.getLogger().i("RucksackRedDotManager", "refresh skip: cache valid")
            return
        }
        // Only the caller that flips the flag from false to true starts a request; every other
        // caller returns at once, even with force.
        if (!refreshing.compareAndSet(false, true)) {
            LogFactory.getLogger().i("RucksackRedDotManager", "refresh skip: in-flight")
            return
        }
        scope.launch {
            try {
                val api = ServiceLocator.instance.getService(GiftPanelApi::class.java)
                val resp = api.getQuadeLioTabs(cupidId, roomId, chatRoomId, liveId, sceneType)
                val data = resp.data
                if (data != null) {
                    updateTimestamps(
                        createTimestamp1 = data.create_timestamp_1,
                        createTimestamp2 = data.create_timestamp_2,
                    )
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // 协程取消属于正常的生命周期终止，须向上传播，不能吞掉
                throw e
            } catch (e: Exception) {
                LogFactory.getLogger().e("RucksackRedDotManager", "refresh failed: ${e.message}")
            } finally {
                // Cleared even on failure or cancellation, since otherwise refresh would stay
                // blocked for good.
                refreshing.set(false)
            }
        }
    }

    fun updateTimestamps(createTimestamp1: Long, createTimestamp2: Long) {
        // Incoming values are multiplied by 1000 into milliseconds, e.g. 5 becomes 5000; a value
        // of 0 keeps that dot off.
        giftTimestamp = createTimestamp1 * 1000
        propTimestamp = createTimestamp2 * 1000
        lastRefreshTime = System.currentTimeMillis()
        mutableRedDotStateFlow.value = getRedDotState()
    }
}
