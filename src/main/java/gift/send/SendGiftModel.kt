/*
 * Describes one gift-send request. The dialog flags and click coordinates are var, so they can
 * change after construction. With defaults it sends one gift, shows the effect and enables both
 * dialogs.
 */
package gift.send

import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.widget.GiftSendType

data class SendGiftModel(
        val gift: Gift,
        val giftMode: GiftSendType = GiftSendType.DEFAULT,
        val isRepeatClick: Boolean = false,
        var showSendGiftConfirmDialog: Boolean = true,
        var showSendSelfGiftNoticeDialog: Boolean = true,
        var clickPositionX: Int? = null,
        var clickPositionY: Int? = null,
        val comboId: String? = null,
        val count: Int = 1,
        val showEffect: Boolean = true,
        val onSuccess: ((Int, Long) -> Unit)? = null
)
