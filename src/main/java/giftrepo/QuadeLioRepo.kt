/*
 * Fetches gift-panel data through one QuadeLioApi service, by default the shared instance from
 * ServiceLocator, and mostly returns each reply's data or null. Every tab request goes through the
 * private tab helper with a RoomTagConstants key, which passes the scene's type and id when a
 * scene is given. Sends and bind requests check the result's success flag, and a send becomes a
 * SendGiftResponseState. IM messages are pushed into a shared flow that giftBoardRefreshFlow
 * exposes.
 */
package giftrepo

import app.room.mode.RoomTagConstants
import com.yidui.feature.live.familyroom.base.bean.BindRelationRequest
import com.yidui.ui.live.business.quadelio.bean.GiftChatTicketTip
import com.yidui.ui.live.business.quadelio.repo.bean.QuadeLioResponse
import com.yidui.ui.live.business.quadelio.repo.bean.QuadeLioTabResponse
import com.yidui.ui.live.business.quadelio.repo.bean.RecommondGift
import com.yidui.ui.live.video.bean.VideoBannerModel
import gift.send.GiftScene
import gift.send.SendGiftResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import service.ServiceLocator

/**
 * Gift panel data from the server; IM messages for the panel arrive through [onImMessage].
 */
class QuadeLioRepo(
    private val api: QuadeLioApi = ServiceLocator.create(QuadeLioApi::class.java),
) {
    /**
     * With no replay, only collectors present at emit time see a message, and up to 8 messages are
     * buffered for slow collectors.
     */
    private val refreshFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    suspend fun getQuadeLio(scene: GiftScene, targetId: String): QuadeLioResponse? =
        api.getQuadeLio(scene.sceneType, scene.sceneId, scene.roomId, scene.liveId, targetId).await()?.data

    /**
     * The package tab is keyed by scene only, with no target, while the crystal tab below sends
     * neither scene nor target.
     */
    suspend fun getPackageGifts(scene: GiftScene): QuadeLioTabResponse? = tab(RoomTagConstants.TYPE_PACKAGE, scene, null)

    suspend fun getUnlightGifts(scene: GiftScene, targetId: String): QuadeLioTabResponse? =
        tab(RoomTagConstants.TYPE_UNLIGHT, scene, targetId)

    suspend fun getCrystalGifts(): QuadeLioTabResponse? = tab(RoomTagConstants.TYPE_BOSOM_CRYSTAL, null, null)

    suspend fun getBosomGifts(targetId: String?): QuadeLioTabResponse? = tab(RoomTagConstants.TYPE_BOSOM_FRIENDS, null, targetId)

    suspend fun getCpAnnounceGifts(targetId: String?): QuadeLioTabResponse? = tab(RoomTagConstants.TYPE_CP_ANNOUNCE, null, targetId)

    suspend fun getRecommendGifts(scene: GiftScene, targetId: String): List<RecommondGift>? =
        api.getRecommendGifts(scene.sceneType, scene.sceneId, targetId).await()?.data

    suspend fun getGiftBanner(scene: GiftScene): VideoBannerModel? =
        api.getGiftBanner(scene.sceneType, scene.sceneId).await()?.data

    /** A failed request gives an empty tip that is not shown. */
    suspend fun getChatTicketTip(duration: Int, firstBuy: Int): GiftChatTicketTip =
        api.getChatTicketTip(duration, firstBuy).await()?.data ?: GiftChatTicketTip(duration = duration, first_buy = firstBuy)

    /** Null when the server refused the binding. */
    suspend fun requestBind(request: BindRelationRequest): Any? {
        val result = api.requestBind(request).await(true)
        // A success without data still returns the request itself, so a non-null result always
        // means the server accepted.
        return if (result?.isSuccess == true) result.data ?: request else null
    }

    suspend fun sendGift(
        scene: GiftScene,
        targetId: String?,
        giftId: String,
        fromRucksack: Boolean,
        price: Int,
        comboId: String?,
        count: Int,
    ): SendGiftResponseState {
        val result = api.sendGift(giftId, targetId, scene.sceneType, scene.sceneId, count, fromRucksack, comboId, scene.recomId, scene.liveId)
            .await(true)
        // A null result counts as a failure, so a failed send with price 10 gives (false, null,
        // true) and with price 0 gives (false, null, false).
        val success = result?.isSuccess == true
        // A refused paid gift (e.g. no roses left) stops sending to the remaining targets.
        return SendGiftResponseState(success, result?.data, !success && price > 0)
    }

    fun giftBoardRefreshFlow(): Flow<String> = refreshFlow.asSharedFlow()

    /** Raw IM custom messages for the gift panel, e.g. GIFT_BOARD_REFRESH. */
    fun onImMessage(json: String) {
        // tryEmit never suspends, so a plain IM callback can call this, and its Boolean result is
        // not checked.
        refreshFlow.tryEmit(json)
    }

    /**
     * When no scene is given, sceneType and sceneId go out as null.
     */
    private suspend fun tab(tab: String, scene: GiftScene?, targetId: String?): QuadeLioTabResponse? =
        api.getTab(tab, scene?.sceneType, scene?.sceneId, targetId).await()?.data
}
