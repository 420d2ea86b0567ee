/*
 * Declares the repository behind the message input tools: loading gifts, sending one gift, and
 * reading the first-pay bubble and icon text.
 */
package live.bottomtools

import app.gift.event.MelveNixEvent
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.GiftResponse
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.me.bean.V2Member

/**
 * 仓库接口：对外暴露语义化方法
 */
interface MsgInputToolsRepo {
    /**
     * The response is handed to onSuccess instead of being returned, since the method returns
     * Unit.
     */
    suspend fun fetchGifts(fromCache: Boolean, key: String, onSuccess: (GiftResponse) -> Unit)

    /**
     * 单个礼物赠送实现
     */
    suspend fun postSingleGift(
        pkRoom: PkLiveRoom?,
        targetUser: V2Member,
        gift: Gift,
    ): MelveNixEvent?

    /**
     * 获取首充气泡配置
     */
    suspend fun getFirstPayAir(): String?

    /**
     * 获取首充图标配置
     */
    suspend fun getFirstPayIcon(mExperience: Boolean): String?
}
