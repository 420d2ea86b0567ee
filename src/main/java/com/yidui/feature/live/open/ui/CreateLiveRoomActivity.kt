package com.yidui.feature.live.open.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.live.source.OpenLiveSource

/**
 * Screen where a member with live permission creates a live room.
 */
class CreateLiveRoomActivity : AppCompatActivity() {

    /** The entry that opened this screen. */
    val openLiveSource: OpenLiveSource?
        get() = intent?.getStringExtra(EXTRA_SOURCE)?.let { v -> OpenLiveSource.values().firstOrNull { it.value == v } }

    companion object {
        const val EXTRA_SOURCE = "open_live_source"

        @JvmStatic
        fun start(context: Context, source: OpenLiveSource) {
            val intent = Intent(context, CreateLiveRoomActivity::class.java).putExtra(EXTRA_SOURCE, source.value)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
