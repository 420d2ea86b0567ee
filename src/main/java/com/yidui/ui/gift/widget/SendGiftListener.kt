package com.yidui.ui.gift.widget

interface SendGiftListener
