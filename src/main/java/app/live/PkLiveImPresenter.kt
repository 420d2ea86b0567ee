package app.live

import android.content.Context
import android.os.Handler
import com.yidui.model.live.custom.CustomMsg
import im.ImManager
import message.ChatMessageWrapper
import pkrequest.PkRequestView

/**
 * IM side of the PK room: observes the room's chat room and hands its custom messages to the mic
 * presenter, the float window and the screen's message list.
 */
class PkLiveImPresenter(
    private var context: Context?,
    private var view: PkRequestView?,
    var roomPresenter: PkLiveRoomPresenter?,
) {
    private var handler: Handler? = null
    private var observedChatRoomId: String? = null

    var melveRenManager: MelveRenManager? = MelveRenManager(context, view)

    /** Mic requests and invites of the room this presenter observes. */
    var requestMicPresenter: PkLiveRequestMicPresenter? = null

    /** Messages received while observing, newest last. */
    val messages = ArrayList<Any>()

    private val observer = ImManager.ChatRoomObserver { msg -> deliver(msg) }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun setView(view: PkRequestView?) {
        this.view = view
    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    /** Starts or stops observing the chat room of the current room. */
    fun registerImObserver(register: Boolean) {
        observedChatRoomId?.let { ImManager.removeChatRoomObserver(it, observer) }
        observedChatRoomId = null
        if (register) {
            val chatRoomId = roomPresenter?.currentRoom?.chat_room_id ?: return
            ImManager.addChatRoomObserver(chatRoomId, observer)
            observedChatRoomId = chatRoomId
        }
    }

    private fun deliver(msg: ChatMessageWrapper<CustomMsg>) {
        val h = handler
        if (h != null) h.post { onCustomMessage(msg) } else onCustomMessage(msg)
    }

    private fun onCustomMessage(msg: ChatMessageWrapper<CustomMsg>) {
        messages.add(msg)
        msg.data?.let { requestMicPresenter?.onCustomMsg(it, msg) }
        DorraVexManager.addMessage(msg)
    }
}
