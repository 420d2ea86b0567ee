/*
 * Builds its whole view in code: a horizontal top list sits above a vertical list that chains the
 * live strip, conversation rows and load-state footer in one ConcatAdapter. ConversationViewModel
 * drives all of it. Rows, load state and top items arrive as LiveData, reaching the bottom or
 * using the footer asks for more, and the first creation starts the refresh. While started, the
 * fragment receives EventBus row actions and is the ConversationListManager refresher, so outside
 * code can refresh this list.
 */
package com.yidui.ui.message.fragment

import adapter.ConversationAdapter
import adapter.ConversationTopAdapter
import adapter.ConversationTopLiveAdapter
import adapter.LoadStateAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.message.activity.VisitorRecordActivity
import com.yidui.ui.message.bean.ActionEvent
import com.yidui.utils.RoomLauncher
import conversationlist.ConversationListManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ConversationViewModel

/**
 * The message tab's conversation list: the top bar, the live strip, the conversation rows and a
 * load-state footer, fed by [ConversationViewModel]. Opened in a live room it shows the same list
 * in a dialog (isFromLive), and the rows open conversations as dialogs there.
 */
class FriendsConversationFragment : Fragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes, which the
     * savedInstanceState check in onViewCreated relies on.
     */
    val viewModel: ConversationViewModel by lazy { ViewModelProvider(this)[ConversationViewModel::class.java] }
    /**
     * Set in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conversationAdapter: ConversationAdapter
        private set
    /**
     * Kept as one fixed instance so onStop can tell, by identity, whether the manager still holds
     * this fragment's refresher.
     */
    private val refresher = ConversationListManager.Refresher { viewModel.refresh() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Without arguments, the list is the tab's own list and not the live-room dialog.
        val isFromLive = arguments?.getBoolean(ARG_FROM_LIVE) ?: false
        val sensorTimeName = arguments?.getString(ARG_SENSOR_TIME_NAME)
        val topAdapter = ConversationTopAdapter(isFromLive, sensorTimeName.orEmpty())
        // A hall or live tile enters its room, as the live strip does.
        topAdapter.setOnItemClickListener { item, _ ->
            RoomLauncher.launchRoom(context, item.member?.live_status, VideoRoomExt.build().setRecomId(item.recom_id))
        }
        val liveAdapter = ConversationTopLiveAdapter()
        // Rows are editable only in the live-room dialog, and they carry the sensor name as their
        // source tag.
        conversationAdapter = ConversationAdapter().apply {
            editable = isFromLive
            sourceTag = sensorTimeName
        }
        // The footer's action calls the same loadMore as the scroll listener.
        val footer = LoadStateAdapter { viewModel.loadMore() }
        val topList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = topAdapter
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ConcatAdapter(liveAdapter, conversationAdapter, footer)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the last row is visible, so every
                    // scroll event at the bottom calls loadMore again.
                    if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
                }
            })
        }
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // rebuilt view does not bind twice.
        viewModel.conversations.observe(viewLifecycleOwner) { conversationAdapter.submitData(it) }
        viewModel.loadState.observe(viewLifecycleOwner) { footer.loadState = it }
        viewModel.topItems.observe(viewLifecycleOwner) { items ->
            topAdapter.submitList(items)
            // The live strip shows only top items whose member is live; an item with no member or
            // no live_status is left out.
            liveAdapter.updateItems(items.filter { it.member?.live_status?.is_live == true })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(topList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 lets the list take whatever space the top list leaves.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation; after recreation, the retained ViewModel's data is shown
        // without a new refresh.
        if (savedInstanceState == null) {
            viewModel.refresh()
            viewModel.observeTopItems()
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a second register from throwing if onStart runs without a
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        ConversationListManager.setRefresher(refresher)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // Clears the refresher only if it is still this fragment's, so one set meanwhile by
        // another screen's onStart stays in place.
        if (ConversationListManager.getRefresher() === refresher) ConversationListManager.setRefresher(null)
        super.onStop()
    }

    /** The rows' actions; 3 (a recent-visitor row or tile) opens the recent visitors. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: ActionEvent) {
        // Action 3 also reaches the ViewModel on the next line, as every action does.
        if (event.mAction == 3) startActivity(Intent(requireContext(), VisitorRecordActivity::class.java))
        viewModel.onAction(event)
    }

    companion object {
        const val ARG_SENSOR_TIME_NAME = "sensor_time_name"
        const val ARG_FROM_LIVE = "is_from_live"

        /**
         * newBundle and buildArguments below return the same Bundle as this method.
         */
        fun createArguments(sensorTimeName: String?, isFromLive: Boolean): Bundle = Bundle().apply {
            putString(ARG_SENSOR_TIME_NAME, sensorTimeName)
            putBoolean(ARG_FROM_LIVE, isFromLive)
        }

        fun newBundle(sensorTimeName: String?, isFromLive: Boolean): Bundle = createArguments(sensorTimeName, isFromLive)

        fun buildArguments(sensorTimeName: String?, isFromLive: Boolean): Bundle = createArguments(sensorTimeName, isFromLive)
    }
}
