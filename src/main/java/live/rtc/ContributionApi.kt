/*
 * Retrofit endpoints for mic contribution data. One fetches a room's contribution list by room id,
 * and the other fetches a daily ranking map for several targets, sent as repeated target_ids[]
 * query parameters.
 */
package live.rtc

import com.yidui.ui.live.video.bean.LiveContribution
import com.yidui.ui.live.video.bean.LiveDailyContribution
import request.ApiCall
import request.ApiDeferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ContributionApi {
    @GET("v3/video_rooms_new/{id}/mic_contribution")
    fun getMicContribution(
        @Path("id") roomId: String
    ): ApiCall<List<LiveContribution>>

    @GET("v3/ranking/daily_mic_contribution")
    fun getDailyMicContribution(
        @Query("target_ids[]") targetIds: ArrayList<String>
    ): ApiDeferred<Map<String, LiveDailyContribution>>
}
