/*
 * Declares the data operations of a live video room: loading the gift list, sending gifts and free
 * friend requests, following a member, updating the user's wechat id, and fetching contribution
 * data. The two contribution requests return nothing themselves. getContribution and
 * getDailyMicContribution push their results into the flows returned by getContributionFlow and
 * getDailyContributionFlow, so a caller collects those flows first and then triggers the request.
 * The other operations report back through their callbacks.
 */
package live.rtc

import com.mltech.data.live.datasource.server.response.BubblesDetail
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.gift.bean.GiftResponse
import com.yidui.ui.live.video.bean.LiveContribution
import com.yidui.ui.live.video.bean.LiveDailyContribution
import com.yidui.ui.me.bean.V2Member
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LiveRtcRepo {

    suspend fun requestGiftResponse(scene: String?, onGift: (GiftResponse) -> Unit)

    suspend fun followMember(memberId: String, onSuccess: (() -> Unit)?, onFail: ((String, String?) -> Unit)?)

    suspend fun sendGift(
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
    )

    fun getContributionFlow(): Flow<LiveContribution>

    suspend fun getContribution(roomId: String)

    suspend fun sendFreeFriendRequest(
        targetId: String,
        roomId: String,
        recomId: String,
        newSceneId: String,
        newSceneType: String
    )

    suspend fun getDailyMicContribution(targetIds: ArrayList<String>?)

    fun getDailyContributionFlow(): Flow<Map<String, LiveDailyContribution>>

    fun getBubbles(): StateFlow<BubblesDetail>

    suspend fun updateWechat(wechatId: String, onSuccess: (() -> Unit)?)
}
