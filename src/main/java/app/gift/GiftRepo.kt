/*
 * Abstracts the gift send and gift return operations as suspend calls, and LiveSendGiftViewModel
 * passes its arguments straight through along with a pay scene. sendGift yields a record or null,
 * while returnGift yields a success flag and also takes the gift's price and name.
 */
package app.gift

import com.yidui.ui.gift.bean.MelveNixRecord

interface GiftRepo {
    suspend fun sendGift(
        giftId: Int,
        targetId: String?,
        sceneType: String?,
        videoRoomId: String?,
        giftCount: Int,
        giftBoxCategory: String?,
        packageGiftId: Int,
        boostId: Int,
        recomId: String,
        newSceneId: String?,
        newSceneType: String?,
        actionFrom: String,
        payScene: String?,
        enterRoomType: String,
        enterRoomUuid: String
    ): MelveNixRecord?

    suspend fun returnGift(
        giftId: Int,
        targetId: String?,
        sceneType: String?,
        videoRoomId: String?,
        giftCount: Int,
        giftBoxCategory: String?,
        packageGiftId: Int,
        boostId: Int,
        recomId: String,
        newSceneId: String?,
        newSceneType: String?,
        actionFrom: String,
        payScene: String?,
        price: Int,
        name: String,
        enterRoomType: String,
        enterRoomUuid: String
    ): Boolean
}
