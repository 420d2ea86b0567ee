package gifttrack

import analytics.AnalyticsService
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.me.bean.Member
import gift.send.GiftScene

/**
 * Tracking of sent gifts and the room-mode labels the tracking uses.
 */
object GiftSendTracker {

    @JvmStatic
    fun trackSendGift(
        scene: GiftScene,
        record: MelveNixRecord?,
        gift: Gift,
        member: Member,
        tabName: String,
        round: String,
        multiTarget: Boolean,
    ) {
        AnalyticsService.getInstance().track("gift_sent_success") {
            this.put("gift_id", gift.gift_id.toString())
            this.put("gift_name", gift.name)
            this.put("gift_price", gift.price.toString())
            this.put("rose_consume_amount", (gift.price * (record?.count ?: 1)).toString())
            this.put("target_id", member.member_id)
            this.put("scene_type", scene.sceneType)
            this.put("room_id", scene.roomId)
            this.put("mode", formatMode(scene.roomType ?: ""))
            this.put("tab_name", tabName)
            this.put("pk_round", round)
            this.put("multi_target", multiTarget.toString())
        }
    }

    /** Label of a room mode for tracking; an unknown mode is reported as given. */
    @JvmStatic
    fun formatMode(mode: String): String = when (mode) {
        "110" -> "PK视频房"
        "111" -> "PK语音房"
        "112", "113" -> "PK视频厅"
        "114" -> "派对房"
        "60", "90" -> "小队"
        "" -> ""
        else -> mode
    }
}
