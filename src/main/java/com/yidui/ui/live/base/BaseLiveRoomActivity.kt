package com.yidui.ui.live.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.base.model.BaseLiveRoom
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import me.yidui.R

/**
 * The live room screen: it holds the room it was opened with (a seven-seat room, a
 * three-person video room, or any other live room) and shows its name and ids.
 */
open class BaseLiveRoomActivity : AppCompatActivity() {

    var liveRoom: BaseLiveRoom? = null
    var sevenRoom: Room? = null
    var threeVideoRoom: VideoRoom? = null
    var familyRoom: BaseLiveRoom? = null
    var videoRoomExt: VideoRoomExt? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.yidui.utils.RoomLauncher.onRoomOpened(this)
        setContentView(R.layout.sharedb_room_screen)
        videoRoomExt = intent.getSerializableExtra(EXTRA_EXT) as? VideoRoomExt
        when (val room = intent.getSerializableExtra(EXTRA_ROOM)) {
            is Room -> sevenRoom = room
            is VideoRoom -> threeVideoRoom = room
            is BaseLiveRoom -> if (intent.getBooleanExtra(EXTRA_FAMILY, false)) familyRoom = room else liveRoom = room
        }
        val room: BaseLiveRoom? = liveRoom ?: sevenRoom ?: threeVideoRoom ?: familyRoom
        findViewById<TextView>(R.id.sharedb_title).text = when (room) {
            is Room -> room.name
            is VideoRoom -> room.name
            else -> null
        } ?: "直播间 ${room?.room_id ?: ""}"
        findViewById<TextView>(R.id.sharedb_info).text =
            "room_id=${room?.room_id ?: ""} live_id=${room?.live_id ?: ""} mode=${room?.mode ?: ""}"
        // A seven-seat room lists its top contributors, with their roses, in the body.
        sevenRoom?.let { seven ->
            app.enter.effect.GravitationPresenter.getInstance().fetchRoomContributions(this, seven.room_id, 0, 0,
                object : app.enter.effect.GravitationPresenter.ResultListener<Any?> {
                    override fun onSuccess(result: Any?) {
                        findViewById<android.view.ViewGroup>(R.id.sharedb_container).addView(TextView(this@BaseLiveRoomActivity).apply {
                            text = (result as List<*>).filterIsInstance<com.yidui.ui.live.audio.seven.bean.RoomContribution>()
                                .joinToString("\n") { "${it.member?.nickname ?: ""} ${it.rose_count}" }
                        })
                    }

                    override fun onFailed(): Boolean = false

                    override fun onCancel() {}
                })
        }
    }

    override fun onDestroy() {
        com.yidui.utils.RoomLauncher.onRoomClosed(this)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ROOM = "live_room"
        const val EXTRA_EXT = "video_room_ext"
        const val EXTRA_FAMILY = "family_room"
        const val FROM_SLIDE = "slide"

        /** The "from" value of a room reached by sliding between rooms. */
        @JvmStatic
        fun getFromSlide(): String = FROM_SLIDE

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, room: BaseLiveRoom?, ext: VideoRoomExt? = null, family: Boolean = false) {
            val intent = Intent(context, BaseLiveRoomActivity::class.java)
                .putExtra(EXTRA_ROOM, room)
                .putExtra(EXTRA_EXT, ext)
                .putExtra(EXTRA_FAMILY, family)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
