package app.message.repository

import com.mltech.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import service.ServiceLocator

/** Conversation settings kept by the backend. */
class ConversationRepository {

    interface TopApi {
        /** type 2 pins the conversation to the top of the list, 1 unpins it. */
        @FormUrlEncoded
        @POST("v3/conversations/set_top")
        fun setTop(
            @Field("conversation_id") conversationId: String,
            @Field("type") type: Int,
            @Field("sync") sync: Boolean,
        ): Call<ResponseBaseBean<Any>>
    }

    /** Calls back (success, whether the backend sent an alert, the backend's error code). */
    fun setTop(conversationId: String, type: Int, sync: Boolean, callback: (Boolean, Boolean, Int) -> Unit) {
        ServiceLocator.get(TopApi::class.java).setTop(conversationId, type, sync)
            .enqueue(object : Callback<ResponseBaseBean<Any>> {
                override fun onResponse(call: Call<ResponseBaseBean<Any>>, response: Response<ResponseBaseBean<Any>>) {
                    val body = response.body()
                    val code = body?.code ?: response.code()
                    callback(response.isSuccessful && body?.isSuccess == true, !body?.error.isNullOrEmpty(), code)
                }

                override fun onFailure(call: Call<ResponseBaseBean<Any>>, t: Throwable) = callback(false, false, -1)
            })
    }
}
