/*
 * Implements LiveRtcRepo with Retrofit requests and passes the results either to caller callbacks
 * or to two shared flows. The contribution lookups await their calls inside the suspend function
 * and emit successful data into contributionFlow or dailyContributionFlow, which callers reach
 * through the getter methods. Friend requests, follows, wechat updates and gifts are enqueued
 * instead, so their callbacks run after the suspend function has returned. Boolean flags drop
 * overlapping requests of the same kind. Bubbles come straight from the local data source.
 */
package live.rtc

import app.common.http.ApiErrorHandler
import app.common.http.FriendsService
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.data.live.datasource.server.response.BubblesDetail
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.friend.showFriendRequestToast
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.gift.bean.GiftResponse
import com.yidui.ui.live.video.bean.LiveContribution
import com.yidui.ui.live.video.bean.LiveDailyContribution
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.ActivityUtils
import giftlist.GiftListLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import local.LiveLocalDataSource
import app.main.PopupGuard
import manager.GiftManager
import me.yidui.R
import network.enqueue
import network.getApiResult
import network.handleError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import service.ServiceLocator
import toast.ToastUtil
import app.common.track.SensorsTracker
import util.StringUtils

/**
 * Both constructor arguments are only copied into private fields. The API serves the two
 * contribution calls, and the local source serves only getBubbles.
 */
class LiveRtcRepoImpl(
    contributionDataSource: ContributionApi,
    liveLocalDataSourceImpl: LiveLocalDataSource
) : LiveRtcRepo {

    private val contributionApi = contributionDataSource

    private val liveLocalDataSource = liveLocalDataSourceImpl

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value. A value emitted while nobody collects is lost, so collectors must subscribe
     * before getContribution runs.
     */
    private val contributionFlow = MutableSharedFlow<LiveContribution>()

    /**
     * Has the same no-replay behaviour as contributionFlow, and each emission is one whole map
     * from the daily ranking response.
     */
    private val dailyContributionFlow = MutableSharedFlow<Map<String, LiveDailyContribution>>()

    // Flags that drop a request while the previous one of the same kind is still running
    private var sendingFriendRequest = false

    private var loadingMicContribution = false

    private var loadingDailyContribution = false

    override suspend fun getDailyMicContribution(targetIds: ArrayList<String>?) {
        // A null list makes no request. While an earlier call is still awaiting, the flag makes
        // this call return at once, so two quick calls produce one request and at most one
        // emission.
        if (loadingDailyContribution || targetIds == null) return
        loadingDailyContribution = true
        val dailyContribution = contributionApi.getDailyMicContribution(targetIds).await()
        loadingDailyContribution = false
        // A null result, an unsuccessful result and null data are all ignored without emitting.
        if (dailyContribution?.isSuccess == true) {
            dailyContribution.data()?.let { dailyContributionFlow.emit(it) }
        }
    }

    override fun getContributionFlow(): Flow<LiveContribution> {
        return contributionFlow
    }

    override suspend fun requestGiftResponse(scene: String?, onGift: (GiftResponse) -> Unit) {
        // A null scene falls back to "video". onGift is skipped when the loader hands back null.
        GiftListLoader.loadGiftList(true, scene ?: "video", "", 0, "", "") {
            it?.let(onGift)
        }
    }

    override suspend fun getContribution(roomId: String) {
        // An empty room id, or a call made while another is still awaiting, returns without a
        // request.
        if (loadingMicContribution || StringUtils.isEmpty(roomId)) return

        loadingMicContribution = true
        val call = contributionApi.getMicContribution(roomId)
        val data = call.await()
        // The flag is cleared before the success check, so a failed reply still lets the next call
        // through.
        loadingMicContribution = false

        if (data?.isSuccess != true) {
            return
        }

        val contributionList = data.data() ?: return
        // Entries are emitted one at a time and null entries are skipped, so a list of three with
        // one null gives two emissions.
        contributionList.forEach {
            it?.let { contribution ->
                contributionFlow.emit(contribution)
            }
        }
    }

    override suspend fun sendFreeFriendRequest(
        targetId: String,
        roomId: String,
        recomId: String,
        newSceneId: String,
        newSceneType: String
    ) {
        // The call is enqueued, so this function returns before any callback runs. The flag blocks
        // repeats until onResponse or onFailure clears it.
        if (sendingFriendRequest) return
        sendingFriendRequest = true
        // The free request goes through the gift-sending endpoint with 1 as the first argument and
        // "FreeFriendRequest" as the scene type, in the same argument layout that sendGift uses
        // below.
        ApiErrorHandler.getAppealService().sendGift(
            1, targetId, "FreeFriendRequest", roomId, 1, "", 0, 0, 0,
            recomId, newSceneId, newSceneType
        ).enqueue(
            object : Callback<MelveNixRecord?> {
                override fun onResponse(
                    call: Call<MelveNixRecord?>?,
                    response: Response<MelveNixRecord?>
                ) {
                    sendingFriendRequest = false
                    // A successful reply with a body shows the friend-request toast for 2500 ms. A
                    // successful reply without a body shows nothing. An HTTP error shows a fixed
                    // failure toast.
                    if (response.isSuccessful) {
                        val melveNixRecord = response.body()
                        if (melveNixRecord != null) {
                            showFriendRequestToast(
                                targetId,
                                duration = 2500L
                            )
                        }
                    } else {
                        ToastUtil.showToast("申请好友失败")
                    }
                }

                override fun onFailure(call: Call<MelveNixRecord?>?, t: Throwable?) {
                    val context = AppContextHolder.get()
                    sendingFriendRequest = false
                    ApiErrorHandler.showExceptionToast(context, "请求失败", t)
                }
            }
        )
    }

    override suspend fun followMember(
        memberId: String,
        onSuccess: (() -> Unit)?,
        onFail: ((String, String?) -> Unit)?
    ) {
        val service = ServiceLocator.create(FriendsService::class.java)
        // When followMember returns null, nothing is enqueued and neither callback runs.
        service.followMember(memberId)?.let {
            enqueue(
                call = it,
                useGzip = false,
            ) {
                this.onSuccess { _, response ->
                    if (response.isSuccessful) {
                        onSuccess?.invoke()
                    } else {
                        // The server's error text is saved before it is blanked on the result.
                        // handleError therefore gets the result without that text, while onFail
                        // receives the code as a string along with the original message.
                        val result: ApiResult? = getApiResult(response)
                        val error = result?.error
                        result?.error = ""
                        handleError(AppContextHolder.get(), result)

                        onFail?.invoke(result?.code.toString(), error)
                    }
                }

                this.onFailure { _, _ ->
                }
            }
        }
    }

    override fun getDailyContributionFlow(): Flow<Map<String, LiveDailyContribution>> {
        return dailyContributionFlow
    }

    override fun getBubbles(): StateFlow<BubblesDetail> {
        return liveLocalDataSource.getBubbles()
    }

    override suspend fun updateWechat(wechatId: String, onSuccess: (() -> Unit)?) {
        // The current member's id and token pick the profile to update, and only the new id is
        // sent, under the member[wechat] key.
        val member = ExtCurrentMember.mine(AppContextHolder.get())
        val params = mapOf("member[wechat]" to wechatId)
        val updateService =
            ServiceLocator.create(FriendsService::class.java).apiUpdateMember(
                member.id,
                member.token,
                emptyMap(),
                params
            )
        enqueue(updateService) {
            this.onSuccess { _, _ ->
                onSuccess?.invoke()
            }
            this.onFailure { _, _ ->
            }
        }
    }

    override suspend fun sendGift(
        target: V2Member,
        gift: Gift,
        sceneType: String,
        targetId: String,
        roomId: String,
        recomId: String,
        boxCategory: String,
        newSceneId: String,
        newSceneType: String,
        onSuccess: (MelveNixRecord) -> Unit
    ) {
        // The count is fixed at 1, and the three numeric arguments after boxCategory are 0. The
        // error path below repeats these same values by name.
        val call = ApiErrorHandler.getAppealService().sendGift(
            gift.gift_id,
            target.id,
            sceneType,
            roomId,
            1,
            boxCategory,
            0,
            0,
            0,
            recomId,
            newSceneId,
            newSceneType
        )
        call.enqueue(object : Callback<MelveNixRecord?> {
            override fun onResponse(
                call: Call<MelveNixRecord?>?,
                response: Response<MelveNixRecord?>
            ) {
                val context = AppContextHolder.get()
                if (response.isSuccessful) {
                    // A successful send stores true under "single_rose_effect_stop" before
                    // anything else. onSuccess runs only when the body is non-null.
                    ActivityUtils.putBoolean(context, "single_rose_effect_stop", true)
                    val melveNixRecord = response.body()
                    if (melveNixRecord != null) {
                        onSuccess.invoke(melveNixRecord)
                    }
                } else {
                    // For an HTTP error, the request path and a named copy of the sent arguments
                    // are rebuilt for handlePayResult. For example, gift_id 7 gives "/v3/gift/7".
                    val api =
                        "/v3/gift/" + gift.gift_id
                    val httpRequestParams = mapOf(
                        "target_id" to target.id,
                        "scene_type" to sceneType,
                        "scene_id" to roomId,
                        "count" to 1,
                        "box_category" to boxCategory,
                        "package_gift" to 0,
                        "package_gift_id" to 0,
                        "boost_id" to 0,
                        "recomId" to recomId,
                        "new_scene_id" to newSceneId,
                        "new_scene_type" to newSceneType
                    )
                    ApiErrorHandler.handlePayResult(
                        PopupGuard.getCurrentActivity(),
                        "click_send_single_rose%page_pk_live_video_room",
                        context.getString(R.string.single_rose_send_failed),
                        response,
                        roomId,
                        api,
                        httpRequestParams
                    )
                }
                // These lines run after both branches, so HTTP errors are also tracked and passed
                // to notifyGift. onFailure below tracks the click but does not notify.
                trackMutualClick("玫瑰_直播室底部", response.isSuccessful, target)
                GiftManager.getInstance().notifyGift(context, gift)
            }

            // On a network or conversion failure, an exception toast is shown and the click is
            // recorded as unsuccessful.
            override fun onFailure(call: Call<MelveNixRecord?>?, t: Throwable) {
                ApiErrorHandler.showExceptionToast(AppContextHolder.get(), "赠送失败", t)
                trackMutualClick("玫瑰_直播室底部", false, target)
            }

            // Reports one click event with the target's id and online state. The element label and
            // the success flag come from the caller.
            private fun trackMutualClick(
                elementContent: String,
                isSuccess: Boolean,
                target: V2Member
            ) {
                SensorsTracker.track(
                    "mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.getReferPage())
                        .element_content(elementContent)
                        .mutual_click_is_success(isSuccess)
                        .mutual_object_ID(target.id)
                        .mutual_object_status(target.onlineState)
                )
            }
        })
    }
}
