/*
 * Reads the task for one chat and target through ResultCall, and posts a task id to
 * send_mx_msg_gift, which returns an ApiResult inside ResponseBaseBean through a plain Call.
 */
package app.message.api

import app.network.ResultCall
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.message.bean.TaskResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MxMsgTaskApi {

    @FormUrlEncoded
    @POST("v3/chats/send_mx_msg_gift")
    fun sendMxMsgGift(@Field("id") taskId: String): Call<ResponseBaseBean<ApiResult>>

    @GET("v3/chat/get_mx_msg_task")
    fun getMxMsgTask(@Query("chat_id") chatId: String, @Query("target_id") targetId: String):  ResultCall<TaskResponse>
}
