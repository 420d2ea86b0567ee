package resolver

import com.yidui.ui.gift.widget.RoomType

object BlindBoxResolver {
    /** Blind-box key of a room kind, optionally narrowed to a sub-scene. */
    @JvmStatic
    fun getKey(roomType: RoomType, subScene: String?): String =
        if (subScene.isNullOrEmpty()) "blind_box_${roomType.value}" else "blind_box_${roomType.value}_$subScene"
}
