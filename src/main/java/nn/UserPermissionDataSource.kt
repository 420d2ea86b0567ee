/*
 * Declares the Retrofit endpoints that the live-room opening flow calls, each returning a
 * ResultCall of the parsed reply. The two data classes at the end give the JSON shapes of the room
 * permission list and of the member's own small team.
 */
package nn

import app.network.ResultCall
import com.mltech.data.live.datasource.server.response.OpenLiveResponse
import com.yidui.feature.live.open.repo.datasource.resp.CreateConditionCheckResult
import com.yidui.feature.live.open.repo.datasource.resp.SevenAngelCount
import mn.RoomPermission
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The server side of opening a live room: permissions, family rooms and small teams. */
interface UserPermissionDataSource {

    @GET("v3/live/open/seven_angel_info")
    fun getOpenSevenAngelInfo(): ResultCall<SevenAngelCount>

    /**
     * The scene string goes out as a query parameter, so one endpoint answers for every scene that
     * asks.
     */
    @GET("v3/live/open/permissions")
    fun getPermissions(@Query("scene") scene: String): ResultCall<PermissionListResponse>

    /**
     * Form-encoded, so mode is always sent, and Retrofit leaves a null name out of the form
     * entirely.
     */
    @FormUrlEncoded
    @POST("v3/live/open/family_room")
    fun openFamilyRoom(@Field("mode") mode: Int, @Field("name") name: String?): ResultCall<OpenLiveResponse>

    /**
     * Despite its name this posts to the create-check endpoint, and what comes back is a condition
     * check result.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/create_check")
    fun createSmallTeam(@Field("name") name: String): ResultCall<CreateConditionCheckResult>

    @GET("v3/small_teams/mine")
    fun getMineSmallTeamInfo(): ResultCall<MineSmallTeamResponse>
}

/** The rooms the member may open. */
data class PermissionListResponse(val room_list: List<RoomPermission>? = null)

/** The member's small team: 0 none, 1 leads one, 2 joined one. */
data class MineSmallTeamResponse(
    val small_team_type: Int = 0,
    val small_team_id: String? = null,
    val nickname: String? = null,
    val desc: String? = null,
    val avatar_url: String? = null
)
