/*
 * Launches gift send and gift return requests on viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Each call forwards its arguments to the GiftRepo along with the current
 * pay scene from GiftToastHelper. After a send, a non-null record is posted on the default
 * EventBus as a MelveNixEvent, and a send analytics event is then tracked in either case.
 */
package app.gift

import analytics.AnalyticsService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.track.GiftToastHelper
import app.gift.event.MelveNixEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LiveSendGiftViewModel(private val sendGiftRepo: GiftRepo) : ViewModel() {
    fun returnGift(
        giftId: Int,
        targetId: String?,
        sceneType: String?,
        videoRoomId: String?,
        giftCount: Int,
        giftBoxCategory: String?,
        packageGiftId: Int,
        boostId: Int,
        recomId: String,
        newSceneId: String? = "",
        newSceneType: String? = "",
        actionFrom: String,
        price: Int,
        name: String,
        enterRoomType: String,
        enterRoomUuid: String
    ) {
        // The pay scene is read when the coroutine runs rather than being passed in by the caller.
        viewModelScope.launch {
            sendGiftRepo.returnGift(
                giftId,
                targetId,
                sceneType,
                videoRoomId,
                giftCount,
                giftBoxCategory,
                packageGiftId,
                boostId,
                recomId,
                newSceneId,
                newSceneType,
                actionFrom,
                GiftToastHelper.getInstance().getPayScene(),
                price,
                name,
                enterRoomType,
                enterRoomUuid
            )
        }
    }

    fun sendGift(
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
        enterRoomType: String,
        enterRoomUuid: String,
        fromSource: String,
    ) {
        viewModelScope.launch {
            val melveNixRecord = sendGiftRepo.sendGift(
                giftId,
                targetId,
                sceneType,
                videoRoomId,
                giftCount,
                giftBoxCategory,
                packageGiftId,
                boostId,
                recomId,
                newSceneId,
                newSceneType,
                actionFrom,
                GiftToastHelper.getInstance().getPayScene(),
                enterRoomType,
                enterRoomUuid
            )

            // Only a non-null record produces an event, and the third event argument is always
            // null here.
            melveNixRecord?.let {
                EventBus.getDefault().post(MelveNixEvent(targetId, it, null))
            }

            // Tracked after the send finishes, whether or not it returned a record.
            AnalyticsService.get().track("/feature/gift/send") {
                fillTrackMap(giftId, targetId, recomId, videoRoomId, newSceneId, fromSource, it)
            }
        }
    }

    /**
     * The send path passes videoRoomId as sceneId and newSceneId as pageFrom, so scene_id holds
     * the room id and page_from holds the new scene id.
     */
    private fun fillTrackMap(
        giftId: Int,
        targetId: String?,
        recomId: String,
        sceneId: String?,
        pageFrom: String?,
        fromSource: String,
        map: HashMap<String, String>
    ) {
        map["gift_id"] = giftId.toString()
        // Nullable values go through toString, so a null targetId is stored as the text "null"
        // rather than being left out.
        map["target_id"] = targetId.toString()
        map["recom_id"] = recomId
        map["scene_id"] = sceneId.toString()
        map["page_from"] = pageFrom.toString()
        map["from_source"] = fromSource
    }
}
