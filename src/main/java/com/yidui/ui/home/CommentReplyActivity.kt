/*
 * Shows a plain list of comment replies, fetched once from a Retrofit endpoint when the screen is
 * created, with each row a TextView of nickname and content. The service comes from
 * ServiceLocator. The response callback appends to replies and refreshes the adapter, while a
 * failed call leaves the list empty.
 */
package com.yidui.ui.home

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import service.ServiceLocator

/** The replies to the member's moment comments, newest first, under the conversation's title. */
class CommentReplyActivity : AppCompatActivity() {

    interface ReplyApi {
        @GET("v3/moments/comment_replies")
        fun getReplies(): Call<ResponseBaseBean<List<Reply>>>
    }

    data class Reply(val nickname: String? = null, val content: String? = null)

    /**
     * This is the backing list that the adapter reads by position; only the response callback adds
     * to it.
     */
    val replies = ArrayList<Reply>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val reply = replies[position]
            (holder.itemView as TextView).text = "${reply.nickname.orEmpty()}：${reply.content.orEmpty()}"
        }

        override fun getItemCount() = replies.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("conversation_title")
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@CommentReplyActivity)
            adapter = this@CommentReplyActivity.adapter
        })
        ServiceLocator.get(ReplyApi::class.java).getReplies().enqueue(object : Callback<ResponseBaseBean<List<Reply>>> {
            override fun onResponse(call: Call<ResponseBaseBean<List<Reply>>>, response: Response<ResponseBaseBean<List<Reply>>>) {
                // With a null body or null data, the elvis return exits before the list or the
                // adapter changes.
                replies.addAll(response.body()?.data ?: return)
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<ResponseBaseBean<List<Reply>>>, t: Throwable) {}
        })
    }
}
