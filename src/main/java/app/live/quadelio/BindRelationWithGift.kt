/*
 * Builds a bind-relation request from a gift's binding info and the current gift scene, sends it
 * through the repository, and on a non-null response emits a confirmation dialog on
 * spendGiftDialog whose action sends that gift under the "bind_relation" source.
 */
package app.live.quadelio

import bindroom.RoomType
import gift.send.SendGiftModel
import giftmodel.GiftConfirmDialog
import com.yidui.feature.live.familyroom.base.bean.BindRelationRequest
import com.yidui.ui.gift.bean.Gift
import roomtype.FamilyRoomType

suspend fun LiveQuadeLioViewModel.bindRelationWithGift(gift: Gift?) {
    val request = BindRelationRequest().apply {
        // A null gift or missing binding info falls back to "request", not "upgrade".
        action =
            if (gift?.binding_info?.is_upgrade() == true) "upgrade" else "request"
        // With a null gift these toString calls yield the text "null" instead of an empty value.
        category = gift?.binding_info?.bosom_friends_type_id.toString()
        friend_level = gift?.binding_info?.bosom_friends_level.toString()
        giftId = gift?.gift_id.toString()
        rose_count = gift?.price.toString()
        // Targets the first mic member; with nobody on the mic targetId stays null.
        targetId = getMicMembers().value.firstOrNull()?.member_id
        scene = "live"
        // Family-style rooms bind as a family room, all others as a matching room
        val roomMode = getGiftScene().value.roomType
        room_type =
            if (roomMode != FamilyRoomType.FAMILY_THREE.code.toString()
                && roomMode != FamilyRoomType.FAMILY_THREE_LOCKED.code.toString()
                && roomMode != FamilyRoomType.FAMILY_SIX.code.toString()
                && roomMode != FamilyRoomType.UNION_HALL.code.toString()
                && roomMode != FamilyRoomType.FAMILY_HALL.code.toString()
            ) {
                RoomType.MATCHING_ROOM.type
            } else {
                RoomType.FAMILY_ROOM.type
            }
        room_id = getGiftScene().value.roomId
        pay_member_config = "2"
        unlock_member = "0"
        cupid = getGiftScene().value.cupid
        mode = getGiftScene().value.roomType
    }

    val response = getRepo().requestBind(request)
    // No dialog is emitted when either the response or the gift is null; the gift is sent from the
    // dialog's callback, not here.
    if (response != null && gift != null) {
        spendGiftDialog.emit(GiftConfirmDialog("", gift, { sendGift(SendGiftModel(gift), "bind_relation") }))
    }
}
