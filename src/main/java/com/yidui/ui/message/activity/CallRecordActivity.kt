/*
 * Shows call records in a list. On creation it makes one request for the blind-date tab, with
 * timestamp "0" and limit 20, and appends the returned rows to records before a full refresh. The
 * title comes from the extra that start puts in, and open only forwards to start. A failure, or a
 * reply without a list, leaves the list empty, and no later page is requested.
 */
package com.yidui.ui.message.activity

import adapter.LikedMeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.me.bean.LikedMeMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import service.ServiceLocator

/** The blind-date and 1v1 call records: who was met, when; a row opens the member's profile. */
class CallRecordActivity : AppCompatActivity() {

    /**
     * A Retrofit service; its three arguments become the timestamp, tab and limit query
     * parameters.
     */
    interface RecordApi {
        @GET("v3/chats/call_records")
        fun getCallRecords(
            @Query("timestamp") timestamp: String,
            @Query("tab") tab: String,
            @Query("limit") limit: Int,
        ): Call<ResponseBaseBean<Records>>
    }

    class Records(val list: List<LikedMeMember>? = null)

    /**
     * The adapter is given this same list, so appends must be followed by a notify call.
     */
    val records = ArrayList<LikedMeMember>()
    private lateinit var adapter: LikedMeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        adapter = LikedMeAdapter(this, records, STAT_PAGE)
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@CallRecordActivity)
            // Inside apply, a bare "adapter" means the RecyclerView's own property, so the
            // qualified name is needed to pick the activity's field.
            adapter = this@CallRecordActivity.adapter
        })
        ServiceLocator.get(RecordApi::class.java).getCallRecords("0", TAB_BLIND_DATE, PAGE_SIZE)
            .enqueue(object : Callback<ResponseBaseBean<Records>> {
                override fun onResponse(call: Call<ResponseBaseBean<Records>>, response: Response<ResponseBaseBean<Records>>) {
                    // A null body, data or list ends here without touching the rows.
                    val list = response.body()?.data?.list ?: return
                    records.addAll(list)
                    adapter.notifyDataSetChanged()
                }

                // Failures are dropped and nothing is shown to the user.
                override fun onFailure(call: Call<ResponseBaseBean<Records>>, t: Throwable) {}
            })
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val TAB_BLIND_DATE = "blind_date"
        const val PAGE_SIZE = 20
        /**
         * Passed to the adapter as its page name.
         */
        const val STAT_PAGE = "page_blind_date_record"

        fun start(context: Context, title: String?) {
            context.startActivity(Intent(context, CallRecordActivity::class.java).putExtra(EXTRA_TITLE, title))
        }

        fun open(context: Context, title: String?) = start(context, title)
    }
}
