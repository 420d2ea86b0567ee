/*
 * Closed set of send states: Pending pairs a member with a gift, Sent holds the member, the
 * optional record and the repeat flag, and Idle is one shared empty object.
 */
package gift.send

import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.me.bean.Member

/**
 * @description 送礼执行结果
 **/
sealed class SendGiftResult {
    class Pending(
            val member: Member,
            val gift: Gift
    ) : SendGiftResult()

    class Sent(
            val member: Member,
            val melveNixRecord: MelveNixRecord?,
            val isRepeatClick: Boolean
    ) : SendGiftResult()

    object Idle : SendGiftResult()
}
