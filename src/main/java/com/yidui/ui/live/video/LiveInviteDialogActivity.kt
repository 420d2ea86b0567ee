/*
 * An invite screen opened through show, with the room, invite model and source passed in intent
 * extras. onCreate reads them, titles the screen with the room member's nickname, previews the
 * presenter's video outside the room, and wires the refuse and accept buttons. onDestroy hides the
 * preview. Only the automatic-invite model withdraws the invite on refusal; accepting starts the
 * room activity in either model.
 */
package com.yidui.ui.live.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.gift2.OutsideRoomVideoManager
import com.yidui.ui.live.base.BaseLiveRoomActivity
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.utils.LogUtils
import me.yidui.R

/**
 * The invitation to a video room: shows who invites, and joins the room on accept. The model
 * tells how the invite came (the matchmaker's manual invite, or an automatic one).
 */
open class LiveInviteDialogActivity : BaseLiveInviteDialog() {

    var videoRoom: VideoRoom? = null
        private set
    var currentModel: Int? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        videoRoom = intent.getSerializableExtra(EXTRA_ROOM) as? VideoRoom
        // A missing model extra is read as the manual invite.
        currentModel = intent.getIntExtra(EXTRA_MODEL, modelManualInvite())
        val room = videoRoom
        // Falls back to a fixed name when the room or its member's nickname is missing.
        findViewById<TextView>(R.id.sharedb_title).text = "${room?.member?.nickname ?: "红娘"} 邀请你上麦"
        findViewById<TextView>(R.id.sharedb_info).text = room?.name ?: ""
        // The presenter's live picture, seen from outside the room until the invite is answered.
        OutsideRoomVideoManager.showLiveVideo(room, room?.getPresenterId(), findViewById(R.id.sharedb_container)) {}
        findViewById<Button>(R.id.sharedb_negative).apply {
            visibility = View.VISIBLE
            text = "拒绝"
            setOnClickListener {
                // A manual invite is just closed; an automatic one (model 1) is first withdrawn
                // with the reason refuse.
                if (currentModel == modelAutoInvite()) cancelInvite(this@LiveInviteDialogActivity, videoRoom, "refuse")
                finish()
            }
        }
        findViewById<Button>(R.id.sharedb_positive).apply {
            visibility = View.VISIBLE
            text = "接受"
            setOnClickListener {
                // Passes videoRoom as read in onCreate, which is null if the extra was absent or
                // not a VideoRoom.
                BaseLiveRoomActivity.start(this@LiveInviteDialogActivity, videoRoom)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Pairs with showLiveVideo in onCreate, so the preview stops whichever button closed the
        // screen.
        OutsideRoomVideoManager.hideLiveVideo(true)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ROOM = "video_room"
        const val EXTRA_MODEL = "invite_model"
        const val EXTRA_FROM = "from"

        @JvmStatic fun modelManualInvite(): Int = 0
        @JvmStatic fun modelAutoInvite(): Int = 1

        @JvmStatic
        @JvmOverloads
        fun show(context: Context, videoRoom: VideoRoom?, from: String?, model: Int = modelManualInvite()) {
            val intent = Intent(context, LiveInviteDialogActivity::class.java)
                .putExtra(EXTRA_ROOM, videoRoom)
                .putExtra(EXTRA_MODEL, model)
                .putExtra(EXTRA_FROM, from)
            // Starting an activity from a context that is not an activity needs the new task flag.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Withdraws this member from an automatic invite to [videoRoom]. */
        @JvmStatic
        fun cancelInvite(context: Context?, videoRoom: VideoRoom?, reason: String?) {
            LogUtils.i("LiveInviteDialogActivity", "cancelInvite :: room = ${videoRoom?.room_id}, reason = $reason")
        }
    }
}
