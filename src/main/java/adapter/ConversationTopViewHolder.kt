/*
 * Binds one entry of the message page's pinned top row and routes a tap on it by the entry's kind.
 * Binding shows the avatar, the tag text, the nearby marker and an unread badge capped at "99+". A
 * click goes to one of four handlers (say-hi list, nearby cards, recent visitors, call records),
 * each of which opens its screen or posts an event and then records analytics. When mIsFromLive is
 * set, the say-hi and nearby screens open as a dialog on the current activity instead of as a full
 * container screen.
 */
package adapter

import image.ImageLoader
import viewmodel.ConversationViewModel
import analytics.Analytics
import app.common.track.GiftToastHelper
import app.common.track.SensorsTracker
import app.common.track.TabTypeManager
import app.container.BarStyle
import app.container.ContainerLauncher
import app.main.AppDelegate
import app.message.ui.ConversationUtils
import app.message.ui.NearbyStatus
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.event.EventBusManager
import com.yidui.ui.message.SayHiListFragment
import com.yidui.ui.message.activity.CallRecordActivity
import com.yidui.ui.message.bean.ActionEvent
import com.yidui.ui.message.bean.ConversationTopLiveBean
import com.yidui.ui.message.bean.v2.event.EventUnreadCount
import com.yidui.ui.message.fragment.FriendsConversationFragment
import com.yidui.ui.message.fragment.NearbyCardUI
import me.yidui.databinding.ItemViewConversationTopItemChatBinding

/**
 * 消息页置顶横栏 item 的 holder
 */
class ConversationTopViewHolder(
    internal val binding: ItemViewConversationTopItemChatBinding,
    private val mIsFromLive: Boolean,
    private val mSensorTimeName: String?,
    var viewModel: ConversationViewModel? = null,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken from the bound view; used to launch screens and activities outside the live case.
     */
    val mContext: Context

    init {
        mContext = binding.root.context
    }

    /**
     * Called for each bind, so the click listener is replaced each time and captures this call's
     * data and position.
     */
    fun bind(data: ConversationTopLiveBean, position: Int) {
        ImageLoader.load(binding.ivTopChat, data.avatar_url, isCircle = true)
        // A null unread_count counts as 0, which hides the badge.
        val unreadCount = data.unread_count ?: 0
        binding.tvUnread.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        // For example, 150 unread shows "99+" and 7 shows "7".
        binding.tvUnread.text = (if (unreadCount > 99) "99+" else unreadCount).toString()
        binding.textEntry.text = data.tag
        binding.ivNearTag.visibility = if (data.isSomeoneNearby()) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            onItemClick(data, position, it)
        }
    }

    @SensorsDataInstrumented
    private fun onItemClick(clickItem: ConversationTopLiveBean, position: Int, v: View) {
        // The kind checks run in this order and only the first match is handled; if none matches,
        // no screen opens, but module tracking and unread clearing below still run.
        if (clickItem.isSayHello()) {
            onSayHiClick(clickItem, clickItem.recom_id, position)
        } else if (clickItem.isSomeoneNearby()) {
            onNearbyClick(clickItem, clickItem.recom_id, position)
        } else if (clickItem.isRecentVisitor()) {
            onRecentVisitorClick(clickItem, clickItem.recom_id, position)
        } else if (clickItem.isVideoBlindDate()) {
            onBlindDateClick(clickItem, clickItem.recom_id, position)
        }

        // 埋点：top_module_click
        trackModuleClick(position + 1, clickItem)
        // This runs after the handlers and trackModuleClick, so their "had unread" flags and
        // counts use the value from before the click. Setting the field on the bean itself keeps
        // the badge hidden if the same bean is bound again.
        clickItem.unread_count = 0
        binding.tvUnread.visibility = View.GONE

        // Reports the click to the Sensors auto-track SDK, matching the @SensorsDataInstrumented
        // annotation on this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Opens no screen itself: it sets the current and previous tab values, then posts an
     * ActionEvent with action code 3 and the tag as nickname on the event bus for a listener to
     * act on.
     */
    private fun onRecentVisitorClick(data: ConversationTopLiveBean, recomId: String?, position: Int) {
        GiftToastHelper.showToast(GiftToastHelper.Scene.RECENTLY_VISITOR)
        TabTypeManager.setCurrentTab(TabTypeManager.TabType.RECENTLY_VISITOR.value)
        TabTypeManager.setPreviousTab(TabTypeManager.TabType.OTHER.value)

        val event = ActionEvent()
        event.setMAction(3)
        event.setMNickName(data.tag)
        EventBusManager.post(event)

        val unreadCount = data.unread_count ?: 0
        ConversationUtils.trackMessageClick("最近访客", unreadCount > 0)
        trackMutualClick("最近访客", recomId, position + 1)
    }

    private fun onSayHiClick(data: ConversationTopLiveBean, recomId: String?, position: Int) {
        val bundle = FriendsConversationFragment.createArguments(mSensorTimeName, mIsFromLive)
        if (mIsFromLive) {
            // The activity comes from a reference held by AppDelegate; if it is gone or is not a
            // FragmentActivity, no dialog is shown, but the tracking below still runs.
            val activity = AppDelegate.getCurrentActivityRef()?.get() as? Activity
            val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            fragmentManager?.let {
                com.yidui.ui.live.base.dialog.LiveMessageDialogFragment.show(
                    it,
                    SayHiListFragment::class.java.canonicalName,
                    SayHiListFragment::class.java.simpleName,
                    bundle
                )
            }
        } else {
            // Outside live, opens the say-hi list as a full screen in the container, using the
            // same arguments bundle.
            ContainerLauncher.start(
                mContext, SayHiListFragment::class.java, bundle
            )
        }
        val unreadCount = data.unread_count ?: 0
        ConversationUtils.trackMessageClick("打招呼的人", unreadCount > 0)
        trackMutualClick("打招呼的人", recomId, position + 1)
    }

    /**
     * Follows the same live-dialog or container split as onSayHiClick; here the container is
     * opened with an immersive bar.
     */
    private fun onNearbyClick(data: ConversationTopLiveBean, recomId: String?, position: Int) {
        val bundle = FriendsConversationFragment.createArguments(mSensorTimeName, mIsFromLive)
        val clazz = NearbyCardUI::class.java
        if (mIsFromLive) {
            val activity = AppDelegate.getCurrentActivityRef()?.get() as? Activity
            val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            fragmentManager?.let {
                com.yidui.ui.live.base.dialog.LiveMessageDialogFragment.show(
                    it,
                    clazz.canonicalName,
                    clazz.simpleName,
                    bundle,
                )
            }
        } else {
            ContainerLauncher.start(
                mContext,
                clazz,
                bundle,
                barStyle = BarStyle(isImmersive = true)
            )
        }
        // After opening, it calls the nearby status check and sends an EventUnreadCount tagged
        // with this entry's conversation id.
        NearbyStatus.checkShowNearby()
        val eventUnreadCount =
            EventUnreadCount()
        eventUnreadCount.setConversationId(data.conversation_id)
        Analytics.track(eventUnreadCount)
        val unreadCount = data.unread_count ?: 0
        ConversationUtils.trackMessageClick("附近的人", unreadCount > 0)
        trackMutualClick("附近的人", recomId, position + 1)
    }

    private fun onBlindDateClick(data: ConversationTopLiveBean, recomId: String?, position: Int) {
        // Passes the entry's tag to the call-record screen, which opens directly from this
        // holder's context.
        CallRecordActivity.start(mContext, data.tag)
        val unreadCount = data.unread_count ?: 0
        ConversationUtils.trackMessageClick("相亲记录", unreadCount > 0)
        trackMutualClick("连线记录", recomId, position + 1)
    }

    /**
     * The position argument arrives 1-based because each caller adds 1 to the adapter position.
     */
    private fun trackMutualClick(elementContent: String, recomId: String?, position: Int) {
        SensorsTracker.track(
            "mutual_click_template",
            SensorsModel.build()
                .title("消息")
                .mutual_click_type("点击")
                .mutual_click_refer_page(SensorsTracker.getReferPage())
                .mutual_object_type("消息页_置顶横栏")
                .recom_id(recomId)
                .element_content(elementContent)
                .module_index(position.toString()),
        )
    }

    /**
     * A missing tag or member id is sent as an empty string and a null unread count as "0".
     * Because the caller runs this before clearing, the count reflects the value from before the
     * click.
     */
    private fun trackModuleClick(position: Int, clickItem: ConversationTopLiveBean) {
        val properties = mutableMapOf(
            "name" to (clickItem.tag ?: ""),
            "target_id" to (clickItem.member?.id ?: ""),
            "title" to "消息",
            "operation" to "点击",
            "unread_count" to (clickItem.unread_count ?: 0).toString(),
            "module_index" to "$position",
            "recom_id" to (clickItem.recom_id),
        )
        ConversationUtils.trackTopModule(null, "top_module_click", properties)
    }
}
