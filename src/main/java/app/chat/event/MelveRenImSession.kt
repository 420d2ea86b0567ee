package app.chat.event

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.live.source.InfoDataSource
import com.mltech.core.common.utils.ToastUtil
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.CurrentMember
import kotlinx.coroutines.launch

/**
 * A love-video room screen's IM stream: joins the room's chat room once a room is known, shows
 * the stream's toasts and errors, and closes the screen when the member is kicked out or the
 * call ends.
 */
class MelveRenImSession(private val activity: AppCompatActivity, private val roomOf: () -> MelveRenRoom?) {

    val repository = MelveRenIMRepository(object : InfoDataSource {
        override val room: MelveRenRoom? get() = roomOf()
        override val member: CurrentMember get() = ExtCurrentMember.mine(activity)
    })
    private var joinedChatRoom: String? = null

    fun start() {
        repository.startImObservers(activity.lifecycleScope)
        activity.lifecycleScope.launch { repository.events.collect { onEvent(it) } }
    }

    /** Joins [room]'s chat room, once per chat room. */
    fun join(room: MelveRenRoom) {
        if (room.chat_room_id == null || room.chat_room_id == joinedChatRoom) return
        joinedChatRoom = room.chat_room_id
        repository.joinVideoLiveRoom(room)
    }

    fun stop() {
        repository.stopImObservers()
        repository.leaveChatRoom(roomOf())
    }

    private fun onEvent(event: MelveRenIMEvent) {
        when (event) {
            is MelveRenIMEvent.ToastEvent -> ToastUtil.show(event.text)
            is MelveRenIMEvent.ErrorEvent -> ToastUtil.show(event.message.content)
            is MelveRenIMEvent.ChatBrokenEvent -> if (event.message.content.isNotEmpty()) ToastUtil.show(event.message.content)
            is MelveRenIMEvent.NotEnoughEvent -> ToastUtil.show(event.content)
            is MelveRenIMEvent.KickoutEvent, is MelveRenIMEvent.LiveEndEvent -> activity.finish()
            else -> {}
        }
    }
}
