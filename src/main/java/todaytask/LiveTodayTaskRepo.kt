/*
 * Daily task repository contract in which getTaskData and getCupidCheckRole return nothing and
 * publish their results to the flows from getMissionFlow and getCheckRoleFlow, while room data is
 * returned directly.
 */
package todaytask

import com.mltech.core.common.api.ApiResult
import com.mltech.core.liveroom.repo.bean.LivePresenterTaskBean
import com.yidui.ui.live.video.bean.LiveblindDataMission
import kotlinx.coroutines.flow.Flow

interface LiveTodayTaskRepo {

    /**
     * 每日任务
     */
    suspend fun getTaskData()

    fun getMissionFlow(): Flow<LiveblindDataMission>

    /**
     * 角色检查
     */
    suspend fun getCupidCheckRole()

    fun getCheckRoleFlow(): Flow<ApiResult?>

    /**
     * 获取每日任务data
     */
    suspend fun getCupidTaskRoomData(hostId: String): LivePresenterTaskBean?

}
