/*
 * Forwards gift sends and gift returns to GiftApi and waits for each call; a send yields the
 * backend's record or null, and a return yields whether it succeeded.
 */
package app.gift

import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.live.business.gift.bean.GiftReturnRequestBody

/** [GiftRepo] over the backend's [GiftApi]. */
class GiftRepoImpl(private val api: GiftApi) : GiftRepo {

    override suspend fun sendGift(
        giftId: Int, targetId: String?, sceneType: String?, videoRoomId: String?, giftCount: Int,
        giftBoxCategory: String?, packageGiftId: Int, boostId: Int, recomId: String, newSceneId: String?,
        newSceneType: String?, actionFrom: String, payScene: String?, enterRoomType: String, enterRoomUuid: String
    ): MelveNixRecord? {
        // The boost id is widened to Long, and two fixed values, false and 0, fill API slots that
        // the repo's callers do not choose.
        val reply = api.sendGift(
            giftId, targetId, sceneType, videoRoomId, giftCount, giftBoxCategory, packageGiftId,
            boostId.toLong(), recomId, false, 0, newSceneId, newSceneType
        ).await()
        // A null reply and an unsuccessful one both give null, so callers see one failure case.
        return if (reply?.isSuccessful == true) reply.body else null
    }

    override suspend fun returnGift(
        giftId: Int, targetId: String?, sceneType: String?, videoRoomId: String?, giftCount: Int,
        giftBoxCategory: String?, packageGiftId: Int, boostId: Int, recomId: String, newSceneId: String?,
        newSceneType: String?, actionFrom: String, payScene: String?, price: Int, name: String,
        enterRoomType: String, enterRoomUuid: String
    ): Boolean {
        // All seventeen parameters go into the body in the order received, price and name
        // included.
        val body = GiftReturnRequestBody(
            giftId, targetId, sceneType, videoRoomId, giftCount, giftBoxCategory, packageGiftId, boostId,
            recomId, newSceneId, newSceneType, actionFrom, payScene, price, name, enterRoomType, enterRoomUuid
        )
        return api.reciprocateInvite(body).await()?.isSuccessful == true
    }
}
