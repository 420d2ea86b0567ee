/*
 * Fetches daily task data from LiveTodayTaskApi and passes mission and role results to collectors
 * through two MutableSharedFlows that have no replay. An emit waits until every current subscriber
 * has taken the value, and anyone who starts collecting after a fetch misses it, so collectors
 * must subscribe before these fetches run.
 */
package todaytask

import com.mltech.core.common.api.ApiResult
import com.mltech.core.liveroom.repo.bean.LivePresenterTaskBean
import com.yidui.ui.live.video.bean.LiveblindDataMission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * datas of server
 */
class LiveTodayTaskRepoImpl(private val dataSource: LiveTodayTaskApi) :
    LiveTodayTaskRepo {

    private val missionChannel = MutableSharedFlow<LiveblindDataMission>()
    private val roleChannel = MutableSharedFlow<ApiResult?>()

    override suspend fun getCupidCheckRole() {
        // A null response or null data is still emitted, as null.
        roleChannel.emit(dataSource.getCupidCheckRole().execute()?.data)
    }

    override suspend fun getCupidTaskRoomData(hostId: String): LivePresenterTaskBean? {
        return dataSource.getCupidTaskRoomData(hostId).await(true)?.data
    }

    override suspend fun getTaskData() {
        val missionRes = dataSource.getMission().execute()

        missionRes?.data?.also {
            // The mission is emitted only when the data is non-null and isSuccess holds; otherwise
            // collectors receive nothing.
            if (missionRes.isSuccess) {
                missionChannel.emit(it)
            }
        }

    }

    override fun getCheckRoleFlow(): Flow<ApiResult?> = roleChannel

    override fun getMissionFlow(): Flow<LiveblindDataMission> = missionChannel
}
