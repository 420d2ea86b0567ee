package giftmodel

import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.me.bean.Member

/** Progress of one gift send to one target. */
sealed class SendGiftEvent {
    class Sending(val target: Member, val gift: Gift) : SendGiftEvent()
    class Success(val member: Member, val record: MelveNixRecord?, val showEffect: Boolean) : SendGiftEvent()
    object Failed : SendGiftEvent()
}
