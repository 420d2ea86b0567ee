package facecheck

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import service.ServiceLocator

/**
 * Reports that a member on a live (host or guest) should pass the face check, so the server can
 * schedule it.
 */
object FaceCheckManager {

    interface FaceCheckApi {
        @FormUrlEncoded
        @POST("v3/face_check/report")
        fun report(
            @Field("member_id") userId: String,
            @Field("mode") mode: Int,
            @Field("room_id") roomId: String,
            @Field("live_id") liveId: String,
            @Field("live_type") liveType: Int,
        ): Call<com.mltech.core.common.api.ApiResult>
    }

    /** Sends the report; a member without id is not reported. */
    @JvmStatic
    fun report(userId: String, mode: Int, roomId: String, liveId: String, liveType: Int) {
        if (userId.isEmpty()) return
        ServiceLocator.get(FaceCheckApi::class.java).report(userId, mode, roomId, liveId, liveType)
            .enqueue(object : Callback<com.mltech.core.common.api.ApiResult> {
                override fun onResponse(call: Call<com.mltech.core.common.api.ApiResult>, response: Response<com.mltech.core.common.api.ApiResult>) = Unit
                override fun onFailure(call: Call<com.mltech.core.common.api.ApiResult>, t: Throwable) = Unit
            })
    }
}
