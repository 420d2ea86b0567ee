/*
 * Posts member ids as repeated member_ids[] form fields and receives each member's live status.
 */
package app.api

import com.yidui.ui.me.bean.LiveStatus
import network.ApiRequest
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LiveStatusApi {

    @FormUrlEncoded
    @POST("/v3/live/user_status_list_new")
    fun getUserLiveStatuses(@Field("member_ids[]") member_id: List<String>): ApiRequest<List<LiveStatus>>
}
