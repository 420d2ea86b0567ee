package api

import com.mltech.core.common.api.ResponseBaseBean
import retrofit2.http.GET
import retrofit2.http.Query

/** The gift panel's server calls. */
interface GiftPanelApi {

    /** The panel's tabs; the rucksack tabs carry when their lists last changed (seconds). */
    @GET("v3/gift/quadelio_tabs")
    suspend fun getQuadeLioTabs(
        @Query("cupid_id") cupidId: String?,
        @Query("room_id") roomId: String?,
        @Query("chat_room_id") chatRoomId: String?,
        @Query("live_id") liveId: String?,
        @Query("scene_type") sceneType: String?
    ): ResponseBaseBean<QuadeLioTabs>

    /** create_timestamp_1: the gift list's creation time; create_timestamp_2: the props list's. */
    data class QuadeLioTabs(
        val create_timestamp_1: Long = 0L,
        val create_timestamp_2: Long = 0L
    )
}
