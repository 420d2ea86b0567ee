package com.yidui.ui.gift.widget

open class GiftSendAndEffectView
