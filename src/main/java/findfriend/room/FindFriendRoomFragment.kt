/*
 * Builds its view in code, with a horizontal tab row above a room list that fills the rest of the
 * height. onCreateView picks the row adapter by channel style, makes a row click open its room,
 * then starts two requests at once: the tabs, and the rooms of the current category, which starts
 * as "all". Picking a tab sets category and reloads the rooms, so category is the one state the
 * two loads share. A reply is dropped when it failed or the fragment is no longer added, and a
 * failed request changes nothing.
 */
package findfriend.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.HomeRoomApi
import app.ui.adapter.BaseListAdapter
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.home.bean.FindFriendRoomBean
import com.yidui.ui.home.bean.FindTabBean
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.utils.ChannelReview
import com.yidui.utils.RoomLauncher
import findfriend.room.adapter.ClassicRoomAdapter
import findfriend.room.adapter.LiveRoomItemAdapter
import findfriend.room.adapter.LiveStatusStyle
import findfriend.room.adapter.SelectItemAdapter
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

/**
 * The find-friends tab: the room categories as a select row, and the live rooms of the chosen one,
 * as rows of the channel's style; a row opens its room.
 */
class FindFriendRoomFragment : Fragment() {

    /**
     * Made in onCreateView; while it is null, loadRooms has nothing to fill.
     */
    var adapter: LiveRoomItemAdapter? = null
        private set

    /** The category whose rooms are listed. */
    var category = CATEGORY_ALL
        /**
         * Written only by a tab pick in loadTabs.
         */
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabs = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // Kept in the field so that loadRooms can refill the same adapter after a tab change.
        adapter = roomAdapter().also {
            it.setItemClickListener(object : BaseListAdapter.OnItemClickListener<FindFriendRoomBean> {
                // A row without data is not audio, so it goes to the video launcher with a null
                // room id.
                override fun onItemClick(position: Int, itemData: FindFriendRoomBean?) {
                    // An audio row is a voice room (opened as the live routes open one), any other a video room.
                    if (itemData?.isAudioType == true) RoomLauncher.launchRoom(context, Room().apply { room_id = itemData.room_id })
                    else RoomLauncher.launchVideoRoom(context, itemData?.room_id, null)
                }
            })
            list.adapter = it
        }
        // Both loads start together; the list shows the "all" rooms until a tab is picked.
        loadTabs(tabs)
        loadRooms()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** The room categories as a select row; picking one lists that category's rooms. */
    private fun loadTabs(row: RecyclerView) {
        fb.ServiceLocator.get(HomeRoomApi::class.java).getLiveTabs(null).enqueue(object : ApiCallback<ResponseBaseBean<ArrayList<FindTabBean>>> {
            override fun onResponse(call: ApiCall<ResponseBaseBean<ArrayList<FindTabBean>>>, response: ApiResponse<ResponseBaseBean<ArrayList<FindTabBean>>>) {
                // takeIf turns a failed reply, or one that arrives after the fragment was removed,
                // into null, and a null body or data returns the same way.
                val tabs = response.body?.data?.takeIf { response.isSuccessful && isAdded } ?: return
                // The selected index is the first tab whose category equals the current one; with
                // no match, indexOfFirst passes -1.
                row.adapter = SelectItemAdapter(tabs.map { it.name.orEmpty() }, tabs.indexOfFirst { it.category == category }) {
                    // A tab without a category falls back to CATEGORY_ALL.
                    category = tabs[it].category ?: CATEGORY_ALL
                    loadRooms()
                }
            }

            override fun onFailure(call: ApiCall<ResponseBaseBean<ArrayList<FindTabBean>>>, t: Throwable) {}
        })
    }

    /** The row adapter of the channel's style: the styles with their own row layout, else the plain rows. */
    private fun roomAdapter(): LiveRoomItemAdapter = when {
        // Style C and style D each get their own row layout; every other channel gets the plain
        // rows.
        ChannelReview.isStyleC() -> LiveStatusStyle(requireContext(), null, true)
        ChannelReview.isStyleD() -> ClassicRoomAdapter(requireContext(), null, true)
        else -> LiveRoomItemAdapter(requireContext(), null, true)
    }

    private fun loadRooms() {
        // Always asks for page 1 of the current category, with an empty list as the third
        // argument.
        fb.ServiceLocator.get(HomeRoomApi::class.java).getLiveListNew(1, category, arrayListOf())
            .enqueue(object : ApiCallback<ResponseBaseBean<ArrayList<FindFriendRoomBean>>> {
                override fun onResponse(
                    call: ApiCall<ResponseBaseBean<ArrayList<FindFriendRoomBean>>>,
                    response: ApiResponse<ResponseBaseBean<ArrayList<FindFriendRoomBean>>>,
                ) {
                    // A reply without data returns; otherwise the rows are replaced only on
                    // success while the fragment is still added.
                    val rooms = response.body?.data ?: return
                    if (response.isSuccessful && isAdded) adapter?.setDataList(rooms, isNeedFilter = false)
                }

                override fun onFailure(call: ApiCall<ResponseBaseBean<ArrayList<FindFriendRoomBean>>>, t: Throwable) {}
            })
    }

    companion object {
        /**
         * The category listed before any tab is picked, and the fallback for tabs that have none.
         */
        const val CATEGORY_ALL = "all"
    }
}
