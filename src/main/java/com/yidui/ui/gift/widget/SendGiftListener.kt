package com.yidui.ui.gift.widget

/** Told when a gift was sent to [targetId]; [result] is the backend's reply (may be null). */
interface SendGiftListener {
    fun onSuccess(targetId: String?, result: Any?)
}
