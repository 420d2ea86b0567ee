package app.melveren.im

import app.chat.event.MelveRenIMEvent
import app.chat.event.MelveRenImSession
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The 1v1 call's IM side over the call screen's IM session: its events, the chat room join and
 * leave, the page scene the call came from, and one listener that hears each event.
 */
class MelveRenImRepository(private val session: MelveRenImSession) {
    private var scene: String? = null
    private var listener: ((MelveRenIMEvent) -> Unit)? = null
    private var forward: Job? = null
    private var joinedChatRoom: String? = null

    fun getEventFlow(): SharedFlow<MelveRenIMEvent> = session.repository.events

    fun setListener(listener: ((MelveRenIMEvent) -> Unit)?) {
        this.listener = listener
    }

    fun getScene(): String? = scene

    fun setScene(scene: String?) {
        this.scene = scene
    }

    /** Starts the IM observers in [scope] and hands each event to the listener. */
    fun bind(scope: CoroutineScope) {
        session.repository.startImObservers(scope)
        if (forward?.isActive == true) return
        forward = scope.launch { getEventFlow().collect { listener?.invoke(it) } }
    }

    /** Joins [room]'s chat room, once until it is left. */
    fun joinChatRoom(room: MelveRenRoom) {
        if (room.chat_room_id == null || room.chat_room_id == joinedChatRoom) return
        joinedChatRoom = room.chat_room_id
        session.repository.joinVideoLiveRoom(room)
    }

    fun leaveChatRoom(room: MelveRenRoom?) {
        joinedChatRoom = null
        session.repository.leaveChatRoom(room)
    }

    fun stop() {
        forward?.cancel()
        session.repository.stopImObservers()
    }
}
