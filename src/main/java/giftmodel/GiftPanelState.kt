package giftmodel

/** Panel style, whether the recharge tip shows and whether the tab bar shows. */
data class GiftPanelState(
    val style: Int,
    val showRechargeTip: Boolean,
    val showTabs: Boolean,
)
