/*
 * Shows the live room that arrives in the intent, with the room's name as the title. onCreate
 * sorts the room into one of four fields by its runtime type and the family flag. For a seven-seat
 * room it also fetches the current room and its contributors, then builds seat rows whose mic and
 * leave buttons send requests through GravitationPresenter. RoomLauncher is told when the room
 * opens in onCreate and when it closes in onDestroy. start is the entry that builds the intent.
 */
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
 * three-person video room, or any other live room) and shows its name.
 */
open class BaseLiveRoomActivity : AppCompatActivity() {

    var liveRoom: BaseLiveRoom? = null
    var sevenRoom: Room? = null
    var threeVideoRoom: VideoRoom? = null
    var familyRoom: BaseLiveRoom? = null
    var videoRoomExt: VideoRoomExt? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call is paired with onRoomClosed in onDestroy, so each screen is reported once open
        // and once closed.
        com.yidui.utils.RoomLauncher.onRoomOpened(this)
        setContentView(R.layout.sharedb_room_screen)
        // as? yields null when the extra is missing or holds another type.
        videoRoomExt = intent.getSerializableExtra(EXTRA_EXT) as? VideoRoomExt
        // Room and VideoRoom are tested before BaseLiveRoom because they are its subtypes and
        // would otherwise take that branch. A null extra, or one that is not a room, leaves all
        // four fields null.
        when (val room = intent.getSerializableExtra(EXTRA_ROOM)) {
            is Room -> sevenRoom = room
            is VideoRoom -> threeVideoRoom = room
            is BaseLiveRoom -> if (intent.getBooleanExtra(EXTRA_FAMILY, false)) familyRoom = room else liveRoom = room
        }
        // The when sets at most one field, so this chain just picks it. It is null when the intent
        // held no room.
        val room: BaseLiveRoom? = liveRoom ?: sevenRoom ?: threeVideoRoom ?: familyRoom
        // Only Room and VideoRoom have a name. Other rooms, or a null name, fall back to the label
        // plus room_id: a family room with room_id "12" gets "直播间 12". With no room, the id part
        // is empty.
        findViewById<TextView>(R.id.sharedb_title).text = when (room) {
            is Room -> room.name
            is VideoRoom -> room.name
            else -> null
        } ?: "直播间 ${room?.room_id ?: ""}"
        // A seven-seat room loads its seats from the server and lists its top contributors,
        // with their roses, in the body.
        sevenRoom?.let { seven ->
            val body = android.widget.LinearLayout(this).apply { orientation = android.widget.LinearLayout.VERTICAL }
            // The body is attached before both requests start. Both callbacks append to it, and
            // their rows appear in whichever order the responses arrive.
            findViewById<android.view.ViewGroup>(R.id.sharedb_container).addView(body)
            app.common.http.ApiErrorHandler.getAppealService().getRoomInfo(seven.room_id).enqueue(object : network.ApiCallback<Room> {
                override fun onResponse(call: network.ApiCall<Room>, response: network.ApiResponse<Room>) {
                    val loaded = response.body()
                    // A successful status with an empty body is treated as an error and shown as a
                    // result toast.
                    if (response.isSuccessful && loaded != null) {
                        // The screen keeps the loaded room, which the room's helpers read.
                        sevenRoom = loaded
                        // The title changes only when the loaded room has a name; otherwise it
                        // keeps the label set in onCreate.
                        loaded.name?.let { findViewById<TextView>(R.id.sharedb_title).text = it }
                        showSeats(body, loaded)
                    } else app.common.http.ApiErrorHandler.showResultToast(this@BaseLiveRoomActivity, response)
                }

                override fun onFailure(call: network.ApiCall<Room>, t: Throwable) =
                    app.common.http.ApiErrorHandler.handleRequestFailure(this@BaseLiveRoomActivity, t)
            })
            app.enter.effect.GravitationPresenter.getInstance().fetchRoomContributions(this, seven.room_id, 0, 0,
                object : app.enter.effect.GravitationPresenter.ResultListener<Any?> {
                    override fun onSuccess(result: Any?) {
                        body.addView(TextView(this@BaseLiveRoomActivity).apply {
                            // Elements that are not RoomContribution are dropped. Each line is the
                            // nickname (empty when missing) and the rose count, as in "Amy 30".
                            text = (result as List<*>).filterIsInstance<com.yidui.ui.live.audio.seven.bean.RoomContribution>()
                                .joinToString("\n") { "${it.member?.nickname ?: ""} ${it.rose_count}" }
                        })
                    }

                    override fun onFailed(): Boolean = false

                    override fun onCancel() {}
                })
        }
    }

    /**
     * One row per seat with its member's nickname and a mic button (open, then close), and a
     * leave-seat button for the current member; the presenter sends the requests.
     */
    private fun showSeats(body: android.view.ViewGroup, room: Room) {
        val presenter = app.enter.effect.GravitationPresenter.getInstance()
        // Seats are ordered by their string keys, so "10" sorts before "2". Null entries and
        // entries without a member get no row.
        room.living_members.orEmpty().toSortedMap().values.mapNotNull { it?.member }.forEach { member ->
            body.addView(android.widget.LinearLayout(this).apply {
                addView(TextView(context).apply { text = member.nickname })
                addView(android.widget.Button(context).apply {
                    text = getString(R.string.g3_mic_open)
                    setOnClickListener {
                        // isSelected means the mic is shown as open. A tap on an open mic requests
                        // status 0 (close); a tap on a closed mic requests status 1 (open).
                        val status = if (isSelected) 0 else 1
                        val listener = object : app.enter.effect.GravitationPresenter.ResultListener<Room> {
                            override fun onSuccess(result: Room?) {}

                            // On failure or cancel the button goes back to its state before the
                            // tap: status 0 means it was open.
                            override fun onFailed(): Boolean = false.also { showMic(this@apply, status == 0) }

                            override fun onCancel() = showMic(this@apply, status == 0)
                        }
                        // The button flips before the request is sent. Tapping a closed mic shows
                        // it open at once; if the request then fails, showMic(false) closes it
                        // again.
                        showMic(this, status == 1)
                        presenter.requestMicSwitch(this@BaseLiveRoomActivity, room,
                            com.yidui.model.live.custom.CustomMsg().apply { account = member.id }, status, listener)
                    }
                })
            })
        }
        // There is one leave button below all the seat rows. It always sends the current member's
        // own id, not a seat's.
        body.addView(android.widget.Button(this).apply {
            text = getString(R.string.g3_leave_seat)
            setOnClickListener {
                presenter.requestLeaveSeat(this@BaseLiveRoomActivity, room,
                    com.yidui.model.ext.ExtCurrentMember.mine(this@BaseLiveRoomActivity).id,
                    object : app.enter.effect.GravitationPresenter.ResultListener<Room> {
                        override fun onSuccess(result: Room?) {}

                        override fun onFailed(): Boolean = false

                        override fun onCancel() {}
                    })
            }
        })
    }

    /** Marks [mic] as open (its tap then closes it) or closed. */
    private fun showMic(mic: android.widget.Button, open: Boolean) {
        // The next tap reads isSelected to choose which status to request.
        mic.isSelected = open
        mic.text = getString(if (open) R.string.g3_mic_close else R.string.g3_mic_open)
    }

    override fun onDestroy() {
        com.yidui.utils.RoomLauncher.onRoomClosed(this)
        super.onDestroy()
    }

    companion object {
        /**
         * These are the intent keys that start writes and onCreate reads.
         */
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
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
