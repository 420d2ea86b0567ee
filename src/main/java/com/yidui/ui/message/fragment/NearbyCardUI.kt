/*
 * Loads nearby members once the view is created and shows them in a two-column grid. The
 * ConcatAdapter puts the member cards first and the empty-state adapter after them. show fills
 * both adapters together: an empty list leaves only the empty card, and a list with members leaves
 * the empty adapter with no items. A failed request, a null body or null data all become an empty
 * list, so they show the empty state too.
 */
package com.yidui.ui.message.fragment

import adapter.EmptyItemDelegate
import adapter.NearbyBaseAdapter
import adapter.NearbyLiveItemAdapter
import adapter.NearbyOnlineItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.api.NearbyApi
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.message.adapter.nearby.EmptyItemBean
import com.yidui.ui.message.bean.NearbyBean
import delegate.DelegateAdapter
import multitype.MultiTypeAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import service.ServiceLocator

/**
 * Cards of people nearby: live members get the live card, online ones the online card, the rest
 * the plain card; an empty answer shows the empty state.
 */
class NearbyCardUI : Fragment() {

    /**
     * One bean class gets three card types. The first two are chosen by live_status being set or
     * by online equal to 1; the third has no condition.
     */
    val cards = MultiTypeAdapter().apply {
        register(NearbyBean::class.java, NearbyLiveItemAdapter()) { it.live_status != null }
        register(NearbyBean::class.java, NearbyOnlineItemAdapter()) { it.online == 1 }
        register(NearbyBean::class.java, NearbyBaseAdapter())
    }
    val empty = DelegateAdapter().addDelegate(EmptyItemBean::class.java, EmptyItemDelegate())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = ConcatAdapter(cards, empty)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServiceLocator.get(NearbyApi::class.java).getNearbyMembers(GROUP)
            .enqueue(object : Callback<ResponseBaseBean<List<NearbyBean>>> {
                override fun onResponse(call: Call<ResponseBaseBean<List<NearbyBean>>>, response: Response<ResponseBaseBean<List<NearbyBean>>>) {
                    show(response.body()?.data.orEmpty())
                }

                override fun onFailure(call: Call<ResponseBaseBean<List<NearbyBean>>>, t: Throwable) = show(emptyList())
            })
    }

    fun show(list: List<NearbyBean>) {
        // The answer can arrive after the fragment was detached, and then nothing is touched.
        if (!isAdded) return
        cards.setItems(list)
        empty.setItems(if (list.isEmpty()) listOf(EmptyItemBean()) else emptyList())
    }

    companion object {
        const val GROUP = "nearby_card"
    }
}
