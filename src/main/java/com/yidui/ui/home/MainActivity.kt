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
        pendingLink = intent?.data
    }

    /** A deep link (yidui://me.yidui/<path>) this screen was opened with, handled once it shows. */
    private var pendingLink: android.net.Uri? = null

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        pendingLink = intent.data
    }

    override fun onResume() {
        super.onResume()
        pendingLink?.let {
            pendingLink = null
            app.schema.SchemaRouter.dispatch(it)
        }
    }

    /** The home tab last asked for; the small team ("heart moment") tab with its sub tab id. */
    var heartMomentTabId: String? = null
        private set

    fun gotoHeartMoment(tabId: String?) {
        heartMomentTabId = tabId ?: ""
    }
}
