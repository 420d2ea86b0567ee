/*
 * Retrofit endpoints for the daily task feature: the mission summary, the role check, and room
 * task data for the host passed as the host_id query parameter. The mission and role check calls
 * return ApiCall, while room data returns Deferred.
 */
package todaytask

import com.mltech.core.common.api.ApiResult
import com.mltech.core.liveroom.repo.bean.LivePresenterTaskBean
import com.yidui.ui.live.video.bean.LiveblindDataMission
import network.ApiCall
import network.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * datas from server
 */
interface LiveTodayTaskApi {

    /** 每日任务 **/
    @GET("v2/cupid_day_summaries/mission")
    fun getMission(): ApiCall<LiveblindDataMission>

    /**
     * 每日任务data
     * @param hostId 当前房主id
     */
    @GET("v3/cupids/cupid_task_room_data")
    fun getCupidTaskRoomData(@Query("host_id") hostId: String): Deferred<LivePresenterTaskBean>

    /**
     * Takes no parameters. LiveTodayTaskRepoImpl runs it with execute() and publishes the data of
     * the response.
     */
    @GET("v3/cupids/cupid_check_role")
    fun getCupidCheckRole(): ApiCall<ApiResult>
}
