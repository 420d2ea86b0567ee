package im

import app.im.service.ImApiRepo
import app.im.service.ImSdkService
import com.yidui.model.live.custom.CustomMsg
import message.ChatMessageWrapper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Live-room access to the IM host: the SDK service, the IM API and the chat-room custom messages
 * of each room, delivered to the observers registered for that room.
 */
object ImManager {

    fun interface ChatRoomObserver {
        fun onMessage(msg: ChatMessageWrapper<CustomMsg>)
    }

    private val observers = ConcurrentHashMap<String, CopyOnWriteArrayList<ChatRoomObserver>>()

    @JvmStatic
    fun getImSdkService(): ImSdkService? = try {
        app.im.ImManager.getSdkService()
    } catch (e: IllegalStateException) {
        null
    }

    /** The IM API, when the IM service is set up. */
    @JvmStatic
    fun getImApiRepo(): ImApiRepo? = try {
        app.im.ImManager.getImApiRepo()
    } catch (e: IllegalStateException) {
        null
    }

    @JvmStatic
    fun addChatRoomObserver(chatRoomId: String, observer: ChatRoomObserver) {
        observers.getOrPut(chatRoomId) { CopyOnWriteArrayList() }.addIfAbsent(observer)
    }

    @JvmStatic
    fun removeChatRoomObserver(chatRoomId: String, observer: ChatRoomObserver) {
        observers[chatRoomId]?.remove(observer)
    }

    /** Hands a chat-room custom message to the observers of its room; false when none listens. */
    @JvmStatic
    fun dispatchChatRoomMessage(chatRoomId: String, msg: ChatMessageWrapper<CustomMsg>): Boolean {
        val list = observers[chatRoomId]
        if (list.isNullOrEmpty()) return false
        list.forEach { it.onMessage(msg) }
        return true
    }
}
