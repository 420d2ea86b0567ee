package com.yidui.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * The main screen, launched at start.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The message tab's "like me" bubble follows the unread say-hello count.
        app.message.ui.LikeMeBubbleManager.isShow(this)
    }

    /** The home tab last asked for; the small team ("heart moment") tab with its sub tab id. */
    var heartMomentTabId: String? = null
        private set

    fun gotoHeartMoment(tabId: String?) {
        heartMomentTabId = tabId ?: ""
    }
}
