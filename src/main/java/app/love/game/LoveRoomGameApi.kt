/*
 * Retrofit interface for the love room game: a GET that reads entry data for a target in a live
 * room, and a multipart POST that submits a finger play action. Both return a Deferred that the
 * caller must await.
 */
package app.love.game

import com.yidui.ui.live.love_video.game.bean.LoveRoomGameActionResponse
import com.yidui.ui.live.love_video.game.bean.LoveRoomGameEntry
import network.Deferred
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface LoveRoomGameApi {

    @GET("v3/love_room_game/entry")
    fun getEntry(
        @Query("target_id") targetId: String,
        @Query("live_id") liveId: String
    ): Deferred<LoveRoomGameEntry>

    /**
     * Each field is sent as a separate multipart part, so callers wrap every string in a
     * RequestBody, and all five parts are required.
     */
    @Multipart
    @POST("v3/love_room_game/finger_play")
    fun postFingerPlay(
        @Part("target_id") targetId: RequestBody,
        @Part("live_id") liveId: RequestBody,
        @Part("action") action: RequestBody,
        @Part("invite_id") inviteId: RequestBody,
        @Part("question_id") questionId: RequestBody
    ): Deferred<LoveRoomGameActionResponse>
}
