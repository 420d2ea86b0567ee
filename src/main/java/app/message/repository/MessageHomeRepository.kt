/*
 * Declares the same six suspend operations as MessageHomeApi, with identical signatures, so an
 * implementation can pass each call straight through to that API.
 */
package app.message.repository

import com.mltech.data.message.bean.BosomFriendBean
import com.yidui.ui.home.bean.MessageGuideTip
import com.yidui.ui.live.video.bean.VideoBannerModel
import com.yidui.ui.message.bean.IntimacySortResponse

interface MessageHomeRepository {
    suspend fun fetchMessageHome(): MessageHomeData
    suspend fun fetchIntimacySort(): IntimacySortResponse
    suspend fun fetchGuideTip(): MessageGuideTip
    suspend fun fetchBosomFriend(requestType: Int, targetId: String): BosomFriendBean
    suspend fun fetchVideoBanner(): VideoBannerModel.DataBean
    suspend fun checkHomeFlag(): Boolean
}
