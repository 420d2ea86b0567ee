package com.yidui.ui.gift.widget

enum class GiftSendType
