/*
 * App event carrying a possibly null member and a GiftSendType that defaults to null.
 */
package app.gift.event

import app.event.AppEvent
import com.yidui.ui.gift.widget.GiftSendType
import com.yidui.ui.me.bean.V2Member

class MemberGiftEvent(
    val member: V2Member?,
    val giftMode: GiftSendType? = null,
) : AppEvent()
