/*
 * Fills a vertical list with pages of followers. The first page loads when the view is created,
 * and each scroll that reaches the bottom asks for the next. The loading flag keeps one request in
 * flight, and nextPage advances only when a page brought rows. Rows are appended to members with a
 * ranged insert notice, and the adapter's remove callback drops a row by position.
 */
package com.yidui.ui.message

import adapter.FollowMemberAdapter
import adapter.SayHiFollowAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.repository.FollowMemberRepository
import com.yidui.ui.me.bean.FollowMember
import com.yidui.ui.message.fragment.FriendsConversationFragment

/**
 * The people who said hi (liked) the current member, page by page; a row opens the chat, the
 * profile or the member's live room, and a long press deletes the conversation.
 */
class SayHiListFragment : Fragment(), FollowMemberAdapter.OnConversationRemoveListener {

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    val members = ArrayList<FollowMember>()
    private var adapter: SayHiFollowAdapter? = null
    private var nextPage = 1
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val sensorTimeName = arguments?.getString(FriendsConversationFragment.ARG_SENSOR_TIME_NAME)
        val listAdapter = SayHiFollowAdapter(context, members, this, sensorTimeName, VIP_BANNER_TYPE, VIP_ACTION_SCENE)
        adapter = listAdapter
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = listAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This fires on each scroll event at the bottom; loadPage's flag absorbs the
                    // repeats.
                    if (!recyclerView.canScrollVertically(1)) loadPage()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPage()
    }

    fun loadPage() {
        if (loading) return
        loading = true
        // The flag clears on any result. An empty or null page leaves nextPage unchanged, so the
        // next bottom scroll asks for the same page again.
        FollowMemberRepository().fetchBeFollowList(nextPage) { result ->
            loading = false
            val page = result?.list.orEmpty()
            if (page.isNotEmpty()) {
                val start = members.size
                members.addAll(page)
                nextPage++
                adapter?.notifyItemRangeInserted(start, page.size)
            }
        }
    }

    override fun onRemoveConversation(conversationId: String, position: Int) {
        // A stale position outside the list is ignored instead of throwing.
        if (position !in members.indices) return
        members.removeAt(position)
        adapter?.notifyItemRemoved(position)
    }

    companion object {
        const val VIP_BANNER_TYPE = 0
        const val VIP_ACTION_SCENE = "打招呼的人"
    }
}
