package com.yidui.ui.gift.widget

/** The gift panel's room kind: the same kinds as [RoomType]. */
typealias QuadeLioType = RoomType
