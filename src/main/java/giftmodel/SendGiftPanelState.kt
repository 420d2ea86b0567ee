package giftmodel

import com.yidui.ui.live.business.quadelio.bean.QuadeLioTabState
import gift.send.BottomBarType

/** Whole state of the send-gift panel: its bottom bar mode and tabs. */
data class SendGiftPanelState(
    val type: BottomBarType,
    val tabs: List<QuadeLioTabState>,
)
