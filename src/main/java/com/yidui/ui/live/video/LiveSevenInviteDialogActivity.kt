/*
 * Shows a code-built invite screen for the room passed in the "video_room" extra, where accepting
 * enters that room and ignoring only closes the screen. The companion's show puts the room into
 * the intent and starts the activity, and onCreate reads it back. If the extra is missing or is
 * not a VideoRoom, onCreate finishes at once and builds nothing.
 */
package com.yidui.ui.live.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.utils.RoomLauncher

/**
 * Invites the member into a seven-seat angel room ("video_room"); accepting enters the room.
 */
class LiveSevenInviteDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null both when the extra is absent and when it holds another type,
        // so both cases reach the finish below.
        val room = intent.getSerializableExtra("video_room") as? VideoRoom
        if (room == null) {
            finish()
            return
        }
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        // A null room name drops the bracketed part and leaves only the invite text.
        layout.addView(TextView(this).apply { text = "邀请你加入七人天使场${room.name?.let { "「$it」" } ?: ""}" })
        layout.addView(Button(this).apply {
            text = "立即加入"
            setOnClickListener {
                // Enters with a fresh VideoRoomExt from build(), so its from is DEFAULT_FROM.
                RoomLauncher.enterVideoRoom(this@LiveSevenInviteDialogActivity, room.room_id, VideoRoomExt.build())
                finish()
            }
        })
        layout.addView(Button(this).apply {
            text = "忽略"
            setOnClickListener { finish() }
        })
        setContentView(layout)
    }

    companion object {
        /** Opens the invite for [room]; a null room shows nothing. */
        @JvmStatic
        fun show(context: Context, room: VideoRoom?) {
            if (room == null) return
            val intent = Intent(context, LiveSevenInviteDialogActivity::class.java).putExtra("video_room", room)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
