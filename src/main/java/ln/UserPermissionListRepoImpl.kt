/*
 * Implements the repository on top of a UserPermissionDataSource. Each method makes one data
 * source request, awaits it, and turns the response into a domain value or null. Room and team
 * names are checked locally first: an empty or over-long name shows a toast and skips the request.
 * Permission responses are mapped into PermissionResult variants by status code, and small team
 * responses into SmallTeamInfo by small_team_type.
 */
package ln

import android.text.TextUtils
import com.mltech.core.common.utils.ToastUtil
import com.mltech.data.live.datasource.server.response.OpenLiveResponse
import com.yidui.feature.live.open.repo.datasource.resp.CreateConditionCheckResult
import com.yidui.feature.live.open.repo.datasource.resp.SevenAngelCount
import mn.PermissionResult
import mn.SmallTeamInfo
import mn.UserCard
import nn.UserPermissionDataSource
import sc.StringUtils

class UserPermissionListRepoImpl(
    private val dataSource: UserPermissionDataSource
) : UserPermissionListRepo {

    /**
     * Passes showToast = false and returns null when the awaited response or its data is null.
     */
    override suspend fun getOpenSevenAngelInfo(): SevenAngelCount? =
        dataSource.getOpenSevenAngelInfo().await(showToast = false)?.data

    override suspend fun getPermissions(scene: String): PermissionResult {
        // Success gives an allowed list, empty when room_list is absent. Code 50010 gives a denied
        // empty list, and any other failure gives an error carrying the server message. A null
        // response becomes an error with an empty message.
        return dataSource.getPermissions(scene).await(showToast = false)?.run {
            return@run if (isSuccess) {
                PermissionResult.PermissionList(true, data?.room_list ?: emptyList())
            } else if (code == 50010) {
                // 用户没有开播权限
                PermissionResult.PermissionList(false, emptyList())
            } else {
                PermissionResult.PermissionError(message ?: "")
            }
        } ?: PermissionResult.PermissionError("")
    }

    override suspend fun openFamilyRoom(liveRoomName: String?, mode: Int): OpenLiveResponse? =
        when {
            // TextUtils.isEmpty is true for null as well as empty, so liveRoomName is non-null
            // when the !! below runs.
            TextUtils.isEmpty(liveRoomName) -> {
                ToastUtil.show("请输入房间名称")
                null
            }
            // The limit is on String length, so 15 characters pass, while 16 show the limit toast
            // and return null without a request.
            liveRoomName!!.length > 15 -> {
                ToastUtil.show("房间名称不能超过15个字")
                null
            }
            else -> dataSource.openFamilyRoom(mode, liveRoomName).await()?.let { if (it.isSuccess) it.data else null }
        }

    override suspend fun createSmallTeam(smallTeamName: String?): CreateConditionCheckResult? {
        return when {
            StringUtils.isEmpty(smallTeamName) -> {
                ToastUtil.show("请输入小队名称")
                null
            }
            // Team names are capped at 10 characters, against 15 for room names. A name failing
            // either check never reaches the data source.
            smallTeamName!!.length > 10 -> {
                ToastUtil.show("小队名称不能超过10个字")
                null
            }
            else -> dataSource.createSmallTeam(smallTeamName).await()?.let { if (it.isSuccess) it.data else null }
        }
    }

    /**
     * Returns null when the response or its data is null, or when small_team_type is anything
     * other than 0, 1 or 2.
     */
    override suspend fun getMineSmallTeamInfo(): SmallTeamInfo? {
        return dataSource.getMineSmallTeamInfo().await()?.data?.let { data ->
            when (data.small_team_type) {
                0 -> { // 没有小队
                    // Type 0 builds a create-team prompt with no user card and a last argument of
                    // 2. A missing small_team_id becomes an empty string here and in the other
                    // branches.
                    SmallTeamInfo(
                        data.small_team_id ?: "",
                        true,
                        false,
                        "",
                        "填写小队名称后才能创建~",
                        "创建我的小队",
                        "创建小队",
                        "",
                        false,
                        null,
                        2
                    )
                }
                1 -> { // 我的小队
                    SmallTeamInfo(
                        data.small_team_id ?: "",
                        false,
                        true,
                        "",
                        "",
                        "",
                        "进入小队",
                        "我的小队",
                        false,
                        UserCard(data.nickname, data.desc, data.avatar_url),
                        3
                    )
                }
                2 -> { // 加入过小队
                    // Types 1 and 2 differ only in the title text and the ninth argument, which is
                    // true for a joined team. Both carry a UserCard built from the response and a
                    // last argument of 3.
                    SmallTeamInfo(
                        data.small_team_id ?: "",
                        false,
                        true,
                        "",
                        "",
                        "",
                        "进入小队",
                        "我加入的小队",
                        true,
                        UserCard(data.nickname, data.desc, data.avatar_url),
                        3
                    )
                }
                else -> null
            }
        }
    }
}
