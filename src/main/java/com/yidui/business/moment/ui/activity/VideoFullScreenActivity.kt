/*
 * Shows the video_url extra as text on a screen with a fixed title.
 */
package com.yidui.business.moment.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * Plays a moment's video (the "video_url" extra) full screen.
 */
open class VideoFullScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "视频"
        // A missing extra shows an empty line instead of failing.
        findViewById<TextView>(R.id.sharedb_info).text = intent.getStringExtra("video_url") ?: ""
    }
}
