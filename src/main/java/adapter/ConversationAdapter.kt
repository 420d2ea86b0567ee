/*
 * Turns a list of ConversationUIBean items into conversation-list rows, choosing a layout and
 * holder class from each item's mUIType. getItemViewType maps a null item to -1 (a loading layout)
 * and a missing mUIType to 0. onCreateViewHolder inflates the matching binding, and the two
 * onBindViewHolder overloads hand the item to holder.update either whole or with the lists of
 * changed fields. Those field lists come from DIFF_CALLBACK.getChangePayload, so its keys are what
 * holders receive as partial-update payloads. Binding a null item feeds burst counters kept in the
 * companion object, and unexpected view types and the first bind of each type are reported as
 * tracking events.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.conversation2.AiAssistantConversationHolder
import app.conversation2.AssistantConversationHolder
import app.conversation2.BeLikedConversationHolder
import app.conversation2.ConversationCharmRushViewHolder
import app.conversation2.ConversationFamilyHomeViewHolder
import app.conversation2.ConversationFixLiveRoomViewHolder
import holder.ConversationNormalHolder
import app.conversation2.ConversationPkAudioHolder
import app.conversation2.ConversationPkVideoHolder
import app.conversation2.ConversationRecentVisitorHolder
import app.conversation2.ConversationSmallTeamHolder
import app.conversation2.ConversationSystemMessageHolder
import app.conversation2.ConversationUnknownHolder
import app.conversation2.ConversationVideoRecordHolder
import app.conversation2.ConversationVipSubscriberHolder
import app.conversation2.LikeMeViewHolder
import app.conversation2.LoadingViewHolder
import app.conversation2.Love1v1ViewHolder
import app.conversation2.NearbyViewHolder
import app.conversation2.NetPoliceViewHolder
import app.conversation2.NotificationViewHolder
import app.conversation2.OfficialViewHolder
import app.message.ui.ConversationTracker
import logging.LogFactory
import chat.callback.HolderListener
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.view.FriendSortPopMenu
import me.yidui.databinding.UiLayoutItemConversationAiAssistantLuBinding
import me.yidui.databinding.UiLayoutItemConversationAssistantBinding
import me.yidui.databinding.UiLayoutItemConversationBeLikedListBinding
import me.yidui.databinding.UiLayoutItemConversationCharmRushBinding
import me.yidui.databinding.UiLayoutItemConversationFamilyHomePageBinding
import me.yidui.databinding.UiLayoutItemConversationFixLiveRoomBinding
import me.yidui.databinding.UiLayoutItemConversationLikeMeBinding
import me.yidui.databinding.UiLayoutItemConversationLove1v1Binding
import me.yidui.databinding.UiLayoutItemConversationNearbyBinding
import me.yidui.databinding.UiLayoutItemConversationNetPoliceBinding
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import me.yidui.databinding.UiLayoutItemConversationNotificationBinding
import me.yidui.databinding.UiLayoutItemConversationOfficialBinding
import me.yidui.databinding.UiLayoutItemConversationPkAudioBinding
import me.yidui.databinding.UiLayoutItemConversationPkVideoBinding
import me.yidui.databinding.UiLayoutItemConversationRecentVisitorBinding
import me.yidui.databinding.UiLayoutItemConversationSmallTeamBinding
import me.yidui.databinding.UiLayoutItemConversationSystemMessageBinding
import me.yidui.databinding.UiLayoutItemConversationUnknowBinding
import me.yidui.databinding.UiLayoutItemConversationVideoRecordBinding
import me.yidui.databinding.UiLayoutItemConversationVipSubscriberBinding
import S1.a1q
import analytics.AnalyticsService

/**
 * Items are matched and diffed by DIFF_CALLBACK, which the a1q base class receives through its
 * constructor.
 */
class ConversationAdapter : a1q<ConversationUIBean, BaseConversationViewHolder>(DIFF_CALLBACK) {

    private val tag = this::class.java.simpleName
    private var context: Context? = null
    /**
     * Read only in onCreateViewHolder and handed to some holder constructors, so a change reaches
     * only holders created after it. It is also sent as "from" in the first-bind tracking event.
     */
    var editable: Boolean = false
    /**
     * Passed to the same holder constructors as editable and, like it, affects only holders
     * created after it is set.
     */
    var sourceTag: String? = null
    /**
     * Per-adapter record of view types already bound once. HashSet.add returns false for a repeat,
     * which limits the "view_bind" event to one report per type per adapter instance.
     */
    private val boundViewTypes = HashSet<Int>()

    /**
     * Partial-bind entry point. RecyclerView passes the payloads collected from getChangePayload
     * since the last bind, and an empty list means a full rebind.
     */
    override fun onBindViewHolder(holder: BaseConversationViewHolder, position: Int, payloads: MutableList<Any>) {
        LogFactory.logger().i(tag, "onBindViewHolder position = ${holder.layoutPosition}")
        val data = getItem(position)
        // getItem may return null for a position. Each such bind counts toward two burst counters
        // measured against a one-second window.
        if (data == null) {
            val now = System.currentTimeMillis()
            // The window starts at the first null bind after a gap of 1000 ms or more, because
            // lastBindTimeMillis only moves when the counters restart. Example: null binds at 0,
            // 200 and 900 ms give counts 1, 2 and 3, and one at 1000 ms restarts both counters at
            // 1.
            if (now - lastBindTimeMillis < 1000) {
                shortBurstCount++
                longBurstCount++
            } else {
                shortBurstCount = 1
                longBurstCount = 1
                lastBindTimeMillis = now
            }
            // Reports at the sixth null bind in a window, then restarts from 0. Twelve binds in
            // one window therefore report at the 6th and again at the 12th.
            if (shortBurstCount > 5) {
                ConversationTracker.trackConversationEvent(
                    "loading_view_holder_bind_frequently",
                    mapOf("count" to shortBurstCount.toString())
                )
                shortBurstCount = 0
            }
            // Reports at the eleventh null bind in a window with count 11, then restarts from 0.
            // It can fire in the same bind as the short counter.
            if (longBurstCount > 10) {
                ConversationTracker.trackConversationEvent(
                    "loading_view_holder_bind_frequently",
                    mapOf("count" to longBurstCount.toString())
                )
                longBurstCount = 0
            }
        }
        // Null items are never passed to update, so holders created for type -1 are only inflated
        // here, never filled.
        if (data == null) return
        // Empty payloads go through the two-argument overload, which also runs the first-bind
        // tracking. Otherwise only the holder's partial update runs, with the accumulated payload
        // lists.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else holder.update(data, payloads)
    }

    override fun onViewRecycled(holder: BaseConversationViewHolder) {
        super.onViewRecycled(holder)
    }


    /**
     * Types are the raw mUIType numbers that onCreateViewHolder switches on. A null mUIType gives
     * 0, which has no case and so falls into the unknown branch.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = getItem(position) ?: return -1
        return bean.mUIType ?: 0
    }

    @RecordCost
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseConversationViewHolder {
        // Kept from the first parent only; later parents never replace it.
        if (context == null) {
            context = parent.context
        }
        // Inflation always uses the current parent's context, not the stored one.
        val inflater = LayoutInflater.from(parent.context)
        LogFactory.logger().i(tag, "onCreateViewHolder :: viewType=$viewType")
        // Numbers must match the mUIType values set on the items. Any number without a case, such
        // as 0, 10, 14, 15, 19 or 22, goes to else. Every binding is inflated with attachToRoot
        // false because RecyclerView attaches the row itself.
        return when (viewType) {
            -1 -> {
                val binding = UiLayoutItemConversationUnknowBinding.inflate(
                    inflater, parent, false
                )
                LoadingViewHolder(binding)
            }
            1 -> {
                val binding = UiLayoutItemConversationNormalBinding.inflate(
                    inflater, parent, false
                )
                ConversationNormalHolder(binding, editable, sourceTag)
            }
            3 -> {
                val binding = UiLayoutItemConversationLikeMeBinding.inflate(
                    inflater, parent, false
                )
                LikeMeViewHolder(binding)
            }
            4 -> {
                val binding = UiLayoutItemConversationNearbyBinding.inflate(
                    inflater, parent, false
                )
                NearbyViewHolder(binding, editable, sourceTag)
            }
            6 -> {
                val binding = UiLayoutItemConversationNotificationBinding.inflate(
                    inflater, parent, false
                )
                NotificationViewHolder(binding)
            }
            5 -> {
                val binding = UiLayoutItemConversationSmallTeamBinding.inflate(
                    inflater, parent, false
                )
                ConversationSmallTeamHolder(binding)
            }
            13 -> {
                val binding = UiLayoutItemConversationOfficialBinding.inflate(
                    inflater, parent, false
                )
                OfficialViewHolder(binding, editable, sourceTag)
            }
            12 -> {
                val binding = UiLayoutItemConversationNetPoliceBinding.inflate(
                    inflater, parent, false
                )
                NetPoliceViewHolder(binding, editable, sourceTag)
            }
            11 -> {
                val binding = UiLayoutItemConversationVipSubscriberBinding.inflate(
                    inflater, parent, false
                )
                ConversationVipSubscriberHolder(binding)
            }
            2 -> {
                val binding = UiLayoutItemConversationSystemMessageBinding.inflate(
                    inflater, parent, false
                )
                ConversationSystemMessageHolder(binding, editable, sourceTag)
            }
            8 -> {
                val binding = UiLayoutItemConversationVideoRecordBinding.inflate(
                    inflater, parent, false
                )
                ConversationVideoRecordHolder(binding)
            }
            17 -> {
                val binding = UiLayoutItemConversationBeLikedListBinding.inflate(
                    inflater, parent, false
                )
                BeLikedConversationHolder(binding, editable, sourceTag)
            }
            9 -> {
                val binding = UiLayoutItemConversationAssistantBinding.inflate(
                    inflater, parent, false
                )
                AssistantConversationHolder(binding)
            }
            7 -> {
                val binding = UiLayoutItemConversationRecentVisitorBinding.inflate(
                    inflater, parent, false
                )
                ConversationRecentVisitorHolder(binding)
            }
            18 -> {
                val binding = UiLayoutItemConversationFixLiveRoomBinding.inflate(
                    inflater, parent, false
                )
                ConversationFixLiveRoomViewHolder(binding)
            }
            20 -> {
                val binding = UiLayoutItemConversationPkAudioBinding.inflate(
                    inflater, parent, false
                )
                ConversationPkAudioHolder(binding)
            }
            21 -> {
                val binding = UiLayoutItemConversationPkVideoBinding.inflate(
                    inflater, parent, false
                )
                ConversationPkVideoHolder(binding)
            }
            23 -> {
                val binding = UiLayoutItemConversationAiAssistantLuBinding.inflate(
                    inflater, parent, false
                )
                AiAssistantConversationHolder(binding, editable, sourceTag)
            }
            24 -> {
                val binding = UiLayoutItemConversationCharmRushBinding.inflate(
                    inflater, parent, false
                )
                ConversationCharmRushViewHolder(binding, editable, sourceTag)
            }
            25 -> {
                val binding = UiLayoutItemConversationFamilyHomePageBinding.inflate(
                    inflater, parent, false
                )
                ConversationFamilyHomeViewHolder(binding, editable, sourceTag)
            }
            16 -> {
                val binding = UiLayoutItemConversationLove1v1Binding.inflate(
                    inflater, parent, false
                )
                Love1v1ViewHolder(binding)
            }
            else -> {
                // Reports the unhandled number under errorCreateType before falling back to a
                // generic holder. An item whose mUIType is null is therefore tracked as "0".
                putErrorCreateType(viewType)

                val binding = UiLayoutItemConversationUnknowBinding.inflate(
                    inflater, parent, false
                )
                ConversationUnknownHolder(binding)
            }
        }
    }

    /**
     * 埋点
     */
    private fun putErrorCreateType(viewType: Int) {
        AnalyticsService.getTracker().track("/msg/conversation/opt") {
            put("errorCreateType", viewType.toString())
        }
    }

    @RecordCost
    override fun onViewAttachedToWindow(holder: BaseConversationViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only holders that also implement HolderListener get attach callbacks, and each receives
        // itself as the argument.
        if (holder is HolderListener) (holder as HolderListener).onAttach(holder)
    }

    @RecordCost
    override fun onViewDetachedFromWindow(holder: BaseConversationViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Paired with onAttach above. It runs each time the row leaves the window, which can
        // happen several times before the holder is recycled.
        if (holder is HolderListener) (holder as HolderListener).onDetach(holder)
    }

    @RecordCost
    override fun onBindViewHolder(holder: BaseConversationViewHolder, position: Int) {
        LogFactory.logger().i(tag, "onBindViewHolder position = ${holder.layoutPosition}")
        // A null item skips both the tracking and the update.
        getItem(position)?.let {
            // 首次 bind 该 viewType 埋点
            val newType = it.mUIType ?: 0
            // A null mUIType is recorded as 0, matching getItemViewType, while the event's
            // itemType still carries the raw, possibly null, value.
            if (boundViewTypes.add(newType)) {
                ConversationTracker.trackConversationEvent("view_bind", mapOf(
                    "from" to editable,
                    "size" to a0q().a0k().size,
                    "sortType" to FriendSortPopMenu.getSortType(),
                    "itemType" to it.mUIType
                ))
            }
            // The null payload marks a full bind, as opposed to the payload path, which passes a
            // non-empty list.
            holder.update(it, null)
        }
    }

    /**
     * State here is shared by every ConversationAdapter instance, so null binds from separate
     * lists add to the same counters.
     */
    companion object {
        // 统计 1 秒内占位项（null）被频繁绑定的次数，用于埋点上报
        private var lastBindTimeMillis: Long = 0L
        private var shortBurstCount = 0
        private var longBurstCount = 0
        /**
         * Matches by id and compares contents with equals. When content changes, it returns the
         * names of the changed fields as the payload.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ConversationUIBean>() {

            override fun areItemsTheSame(oldItem: ConversationUIBean, newItem: ConversationUIBean): Boolean {
                // Same id means the same row, so a row whose content changed is updated in place
                // rather than removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ConversationUIBean, newItem: ConversationUIBean): Boolean {
                // Relies on ConversationUIBean's equals. DiffUtil asks getChangePayload only when
                // this returns false for items with matching ids.
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: ConversationUIBean, newItem: ConversationUIBean): Any? {
                // Example: if only mUnreadCount goes from 2 to 3, the payload is ["mUnreadCount"]
                // and the holder gets a partial update with that list.
                val diffKeys = mutableListOf<String>()
                if (newItem.mDeleteEnable != oldItem.mDeleteEnable) {
                    diffKeys.add("mDeleteEnable")
                }
                if (newItem.mDeleteSelected != oldItem.mDeleteSelected) {
                    diffKeys.add("mDeleteSelected")
                }
                if (newItem.mChatSource != oldItem.mChatSource) {
                    diffKeys.add("mChatSource")
                }
                if (newItem.mHeadUrl != oldItem.mHeadUrl) {
                    diffKeys.add("mHeadUrl")
                }
                if (newItem.mName != oldItem.mName) {
                    diffKeys.add("mName")
                }
                if (newItem.mPreview != oldItem.mPreview) {
                    diffKeys.add("mPreview")
                }
                if (newItem.mUnreadCount != oldItem.mUnreadCount) {
                    diffKeys.add("mUnreadCount")
                }
                if (newItem.mDateStr != oldItem.mDateStr) {
                    diffKeys.add("mDateStr")
                }
                if (newItem.mRank != oldItem.mRank) {
                    diffKeys.add("mRank")
                }
                if (newItem.mShowStyle != oldItem.mShowStyle) {
                    diffKeys.add("mShowStyle")
                }
                if (newItem.mLikeMeCount != oldItem.mLikeMeCount) {
                    diffKeys.add("mLikeMeCount")
                }
                if (newItem.mSmallTeamTags != oldItem.mSmallTeamTags) {
                    diffKeys.add("mSmallTeamTags")
                }
                if (newItem.mConversation != oldItem.mConversation) {
                    diffKeys.add("mConversation")
                }
                if (newItem.mDeleteSwitch != oldItem.mDeleteSwitch) {
                    diffKeys.add("mDeleteSwitch")
                }
                if (newItem.mLabelShow != oldItem.mLabelShow) {
                    diffKeys.add("mLabelShow")
                }
                if (newItem.mLabelCount != oldItem.mLabelCount) {
                    diffKeys.add("mLabelCount")
                }
                if (newItem.category != oldItem.category) {
                    diffKeys.add("category")
                }
                if (newItem.memberUiBean != oldItem.memberUiBean) {
                    diffKeys.add("memberUiBean")
                }
                // A change in either intimacy field produces the single key "intimacy".
                if (newItem.intimacy_level != oldItem.intimacy_level || newItem.intimacy_score != oldItem.intimacy_score) {
                    diffKeys.add("intimacy")
                }
                if (newItem.showSpecialMsg != oldItem.showSpecialMsg) {
                    diffKeys.add("showSpecialMsg")
                }
                if (newItem.showSpecialMsgHeader != oldItem.showSpecialMsgHeader) {
                    diffKeys.add("showSpecialMsgHeader")
                }
                if (newItem.liveStatus != oldItem.liveStatus) {
                    diffKeys.add("liveStatus")
                }
                if (newItem.recentVisitorName != oldItem.recentVisitorName) {
                    diffKeys.add("recentVisitorName")
                }
                if (newItem.isAllowJumpLiveState != oldItem.isAllowJumpLiveState) {
                    // The key differs from the field name, so holders must check for
                    // "jumpLiveStatus".
                    diffKeys.add("jumpLiveStatus")
                }
                if (newItem.activityBackGroud != oldItem.activityBackGroud) {
                    diffKeys.add("activityBackGroud")
                }
                if (newItem.activityTextMarker != oldItem.activityTextMarker) {
                    diffKeys.add("activityTextMarker")
                }
                if (newItem.activityExpire != oldItem.activityExpire) {
                    diffKeys.add("activityExpire")
                }
                if (newItem.activityActivated != oldItem.activityActivated) {
                    diffKeys.add("activityActivated")
                }
                if (newItem.activityId != oldItem.activityId) {
                    diffKeys.add("activityId")
                }
                // A change confined to fields outside this list produces no key. Then super
                // returns null, RecyclerView rebinds with empty payloads, and the full bind runs.
                if (diffKeys.isNotEmpty()) {
                    return diffKeys
                }
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }

}
