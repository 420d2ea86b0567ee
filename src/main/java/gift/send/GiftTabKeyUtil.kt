package gift.send

import app.room.mode.RoomTagConstants
import com.yidui.ui.gift.widget.GiftSendType

object GiftTabKeyUtil {
    /** Maps a gift-panel tab key to the way its gifts are sent. */
    @JvmStatic
    fun toSendType(key: String): GiftSendType = when (key) {
        RoomTagConstants.TYPE_PACKAGE -> GiftSendType.RUCKSACK
        RoomTagConstants.TYPE_CP_ANNOUNCE -> GiftSendType.CP_ANNOUNCE
        RoomTagConstants.TYPE_AVATAR -> GiftSendType.AVATAR
        else -> GiftSendType.DEFAULT
    }
}
