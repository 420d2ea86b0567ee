package me.yidui.wxapi

import android.app.Activity
import android.os.Bundle

/**
 * The screen WeChat answers a login or share request through (WeChat finds it by this name).
 * There is no answer to hand on when it is opened without one, so it closes.
 */
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
