package com.yidui.ui.live.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mltech.core.common.utils.ToastUtil
import me.yidui.R

/**
 * A small team's live room. The member can ask to go on the mic once per visit.
 */
open class LiveGroupActivity : AppCompatActivity() {

    var smallTeamId: String? = null
        private set

    /** The team's room state; set once the team is loaded. */
    var liveGroupManager: com.yidui.ui.live.group.manager.LiveGroupManager? = null

    /** The invitation to go on stage, while one is up. */
    var inviteDialog: android.app.Dialog? = null

    /** Whether this member asked to go on the mic in this visit. */
    var micApplied: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.yidui.utils.RoomLauncher.onRoomOpened(this)
        setContentView(R.layout.sharedb_room_screen)
        smallTeamId = intent.getStringExtra(EXTRA_SMALL_TEAM_ID)
        findViewById<TextView>(R.id.sharedb_title).text = "小队 ${smallTeamId ?: ""}"
        findViewById<TextView>(R.id.sharedb_info).text = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        findViewById<Button>(R.id.sharedb_positive).apply {
            visibility = View.VISIBLE
            text = "申请上麦"
            setOnClickListener { applyMic() }
        }
    }

    fun applyMic() {
        if (micApplied) {
            ToastUtil.show("已申请上麦，请等待队长同意")
            return
        }
        micApplied = true
        ToastUtil.show("已申请上麦")
    }

    /** Leaves the team's room: takes back a mic request, says so when [notify], and closes when [closePage]. */
    fun exitChatRoom(closePage: Boolean, notify: Boolean) {
        micApplied = false
        if (notify) ToastUtil.show("已退出小队房间")
        if (closePage) finish()
    }

    /** Back from the room; [leave] closes the screen outright instead of the usual back step. */
    fun onBackPressed(leave: Boolean) {
        if (leave) finish() else onBackPressed()
    }

    override fun onDestroy() {
        com.yidui.utils.RoomLauncher.onRoomClosed(this)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SMALL_TEAM_ID = "small_team_id"
        const val EXTRA_SOURCE = "source"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, smallTeamId: String?, source: String? = null) {
            val intent = Intent(context, LiveGroupActivity::class.java)
                .putExtra(EXTRA_SMALL_TEAM_ID, smallTeamId)
                .putExtra(EXTRA_SOURCE, source)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
