package com.yidui.ui.gift.widget

/** How a gift is sent: from the panel, from the backpack, on an avatar, or with a CP announcement. */
enum class GiftSendType {
    DEFAULT, RUCKSACK, AVATAR, CP_ANNOUNCE
}
