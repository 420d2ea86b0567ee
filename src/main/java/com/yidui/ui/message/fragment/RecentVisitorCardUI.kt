/*
 * Fetches the first page of profile visitors once the view exists and lists each visitor's
 * nickname as a padded text row. The response replaces the contents of visitors, which the inline
 * adapter reads for both count and binding, and notifyDataSetChanged then redraws the list. Rows
 * appear in the order of the server's list, and only page 1 is ever requested here.
 */
package com.yidui.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import service.ServiceLocator

/** The members who visited the current member's profile, newest first. */
class RecentVisitorCardUI : Fragment() {

    interface VisitorApi {
        @GET("v3/members/visitor_records")
        fun getVisitors(@Query("page") page: Int): Call<ResponseBaseBean<Visitors>>
    }

    class Visitors(val list: List<V2Member>? = null)

    /**
     * The adapter's backing list. Change it only together with a notifyDataSetChanged call, or the
     * RecyclerView's item counts go stale.
     */
    val visitors = ArrayList<V2Member>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = visitors[position].nickname
        }

        override fun getItemCount(): Int = visitors.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RecentVisitorCardUI.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServiceLocator.get(VisitorApi::class.java).getVisitors(1).enqueue(object : Callback<ResponseBaseBean<Visitors>> {
            override fun onResponse(call: Call<ResponseBaseBean<Visitors>>, response: Response<ResponseBaseBean<Visitors>>) {
                // A null body, data or list leaves the rows already shown in place, and so does a
                // failed call.
                val list = response.body()?.data?.list ?: return
                // Clearing before addAll makes the new page replace the earlier rows instead of
                // being appended to them.
                visitors.clear()
                visitors.addAll(list)
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<ResponseBaseBean<Visitors>>, t: Throwable) {}
        })
    }
}
