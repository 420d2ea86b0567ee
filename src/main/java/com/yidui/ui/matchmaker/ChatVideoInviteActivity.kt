/*
 * Shows a received video blind-date request in the shared room layout: a fixed title, the
 * request's toString() text, and a reject button that only closes the screen. Callers start it
 * through show(), which stores the request under EXTRA_REQUEST, and onCreate reads it back into
 * request.
 */
package com.yidui.ui.matchmaker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable
import me.yidui.R

/**
 * A video blind-date request received in a chat: shows it and lets the member answer.
 */
open class ChatVideoInviteActivity : AppCompatActivity() {

    /**
     * Read-only outside the class; null until onCreate runs, and null when the intent carries no
     * request.
     */
    var request: Serializable? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        request = intent.getSerializableExtra(EXTRA_REQUEST)
        findViewById<TextView>(R.id.sharedb_title).text = "视频相亲邀请"
        findViewById<TextView>(R.id.sharedb_info).text = request?.toString() ?: ""
        findViewById<Button>(R.id.sharedb_negative).apply {
            visibility = View.VISIBLE
            text = "拒绝"
            setOnClickListener { finish() }
        }
    }

    companion object {
        const val EXTRA_REQUEST = "video_blind_date_request"

        @JvmStatic
        fun show(context: Context, request: Serializable?) {
            val intent = Intent(context, ChatVideoInviteActivity::class.java).putExtra(EXTRA_REQUEST, request)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, such as the application, and throws without it.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
