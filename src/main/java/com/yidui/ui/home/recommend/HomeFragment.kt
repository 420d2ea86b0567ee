/*
 * Builds its view in code: a vertical LinearLayout with the live entry view above a RecyclerView
 * of recommended members. The adapter shares the members list with this fragment, which fills it
 * from page 1 of the recommend API each time the view is created and then redraws. The fragment is
 * the adapter's item listener. Taps go to member detail, to an existing conversation, or to saying
 * hi, whose callback writes the new conversation id back into the member and refreshes only that
 * row.
 */
package com.yidui.ui.home.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventSceneManager
import app.live.route.JumpUtils
import app.message.ui.ConversationUtils
import app.recommend.card.RecommendUserAdapter
import com.yidui.ui.home.repository.RecommendApi
import com.yidui.ui.home.repository.bean.RecommendUserBean
import com.yidui.ui.message.bean.v1.ConversationId
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import retrofit2.Call
import retrofit2.Response

/**
 * The home tab's recommended members: loads the first page and shows it as cards. A card opens
 * the member (or joins the room they are live in), chats when there is a conversation, and says
 * hi when there is none.
 */
class HomeFragment : Fragment(), RecommendAdapterBase.OnItemListener {

    /**
     * This list is owned here but handed to the adapter by reference, so clearing and refilling it
     * changes what the adapter shows after a notify.
     */
    private val members = ArrayList<RecommendUserBean>()
    private var adapter: RecommendUserAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        adapter = RecommendUserAdapter(inflater.context, members).also {
            it.pageName = HomeFragment::class.java.simpleName
            it.listener = this
            it.setExposureEnabled(true)
            list.adapter = it
        }
        // Every view creation reloads page 1, and the response replaces the list rather than
        // appending to it.
        loadMembers()
        // The home tab's "start live" entry stands above the cards.
        return android.widget.LinearLayout(inflater.context).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            addView(app.live.matchmaker.CupidLiveEntryView(inflater.context))
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun loadMembers() {
        fb.ServiceLocator.get(RecommendApi::class.java).getRecommendMembers(1).enqueue(object : ApiCallback<List<RecommendUserBean>> {
            override fun onResponse(call: ApiCall<List<RecommendUserBean>>, response: ApiResponse<List<RecommendUserBean>>) {
                val page = response.body ?: return
                // The isAdded check stops a late reply from touching the list after the fragment
                // has left its activity.
                if (!response.isSuccessful || !isAdded) return
                members.clear()
                members.addAll(page)
                adapter?.notifyDataSetChanged()
            }

            override fun onFailure(call: ApiCall<List<RecommendUserBean>>, t: Throwable) {}
        })
    }

    override fun onItemClick(member: RecommendUserBean, position: Int) {
        JumpUtils.gotoMemberDetail(context, member.id, "recom", member.recomId, member)
    }

    /**
     * Tapping the member area behaves the same as tapping the card.
     */
    override fun onMemberClick(member: RecommendUserBean, position: Int) = onItemClick(member, position)

    override fun onItemClickView(view: View, member: RecommendUserBean, position: Int) {
        JumpUtils.gotoConversation(member.conversation_id, false, member)
    }

    /** Says hi; the card becomes a chat card with the conversation the backend opened. */
    override fun onItemDisabledClick(view: View, member: RecommendUserBean, position: Int) {
        val context = context ?: return
        ConversationUtils.sayHi(context, member.id, EventSceneManager.EventScene.RECOMMEND, member.recomId, "recom",
            object : ConversationUtils.ConversationCallback(context, member) {
                override fun onResponse(call: Call<ConversationId>?, response: Response<ConversationId>?) {
                    val id = response?.body()?.id
                    // The view is made clickable again whatever the reply, before any checks, so a
                    // failed hi leaves the card tappable.
                    view.isClickable = true
                    // Without a successful response and a non-empty id, the member keeps no
                    // conversation id and the row is not redrawn.
                    if (response?.isSuccessful != true || id.isNullOrEmpty()) return
                    member.conversation_id = id
                    adapter?.refreshItem(position)
                }
            })
    }

    override fun onUpdate() {}
}
