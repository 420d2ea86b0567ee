/*
 * Declares the suspend operations for checking live-opening permissions, reading the seven angel
 * count, opening a family room, creating a small team and reading the caller's own small team.
 * Only the permission result is non-nullable.
 */
package ln

import com.mltech.data.live.datasource.server.response.OpenLiveResponse
import com.yidui.feature.live.open.repo.datasource.resp.CreateConditionCheckResult
import com.yidui.feature.live.open.repo.datasource.resp.SevenAngelCount
import mn.PermissionResult
import mn.SmallTeamInfo

interface UserPermissionListRepo {

    suspend fun getOpenSevenAngelInfo(): SevenAngelCount?

    /**
     * 获取开播权限
     */
    suspend fun getPermissions(scene: String): PermissionResult

    /**
     * 创建家族房间
     *
     * @param liveRoomName 房间名
     */
    suspend fun openFamilyRoom(liveRoomName: String?, mode: Int): OpenLiveResponse?

    /**
     * 创建小队
     */
    suspend fun createSmallTeam(smallTeamName: String?): CreateConditionCheckResult?

    /**
     * 获取我的小队信息
     */
    suspend fun getMineSmallTeamInfo(): SmallTeamInfo?
}
