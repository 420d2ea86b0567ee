/*
 * Each factory wraps an observer in an anonymous listener of the IM service's own type that
 * forwards every event, and records observer to listener in a map before returning it. The caller
 * registers the returned listener with the service; on removal, remove hands back and forgets that
 * listener so it can be unregistered. One observer holds one entry, so building a second listener
 * for it replaces the first in the map.
 */
package app.im.observer

import app.im.message.ChatMessageWrapper
import app.im.model.ChatRoomStatusChangeData
import app.im.model.ImConnectionState
import app.im.model.SessionType
import com.google.gson.Gson
import com.google.gson.JsonParseException
import imevent.ImSessionEvent
import imlistener.ImListener
import imlistener.ImOnlineListener
import imlistener.ImStateListener
import imstate.ImStateEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * Turns observers into the IM service's listeners, and remembers which listener stands for which
 * observer so that removing the observer removes its listener.
 */
object ImObservers {
    /**
     * Keys compare by the observers' equals; the concurrent map allows adding and removing from
     * different threads.
     */
    private val listeners = ConcurrentHashMap<Any, Any>()
    private val gson = Gson()

    fun chatRoomStatus(observer: ImObserver<ChatRoomStatusChangeData>): ImOnlineListener<ChatRoomStatusChangeData> =
        object : ImOnlineListener<ChatRoomStatusChangeData> {
            override fun onOnlineChanged(event: ChatRoomStatusChangeData) = observer.onEvent(event)
        }.also { listeners[observer] = it }

    fun onlineStatus(observer: ImStatusObserver<ImConnectionState>): ImStateListener<ImStateEvent> =
        object : ImStateListener<ImStateEvent> {
            override fun onStateChanged(state: ImStateEvent) = observer.onEvent(state.state, state.type)
        }.also { listeners[observer] = it }

    /** Messages of chat rooms ([chatRoom]) or of private sessions, with their attachment parsed to [type]. */
    @Suppress("UNCHECKED_CAST")
    fun messages(type: Class<out Any>, observer: ImMessageObserver<out Any>, chatRoom: Boolean): ImListener<ImSessionEvent> =
        object : ImListener<ImSessionEvent> {
            override fun onEvent(message: ImSessionEvent) {
                // For chatRoom true, private messages are skipped; for false, chat-room ones are.
                if (message.isPrivate == chatRoom) return
                (observer as ImMessageObserver<Any>).onEvent(listOf(wrap(message, type) as ChatMessageWrapper<Any>))
            }
        }.also { listeners[observer] = it }

    /** The listener that stood for [observer], now forgotten. */
    @Suppress("UNCHECKED_CAST")
    fun <L> remove(observer: Any): L? = listeners.remove(observer) as L?

    private fun <T> wrap(event: ImSessionEvent, type: Class<T>): ChatMessageWrapper<T> {
        val data = try {
            // Null content gives null data; malformed JSON also gives null data, but the message
            // is still delivered.
            event.content?.let { gson.fromJson(it, type) }
        } catch (e: JsonParseException) {
            null
        }
        // Every wrapped message is marked CUSTOM; the session type follows isPrivate.
        return ChatMessageWrapper(
            id = event.messageId,
            messageType = ChatMessageWrapper.MessageType.CUSTOM,
            sessionType = if (event.isPrivate) SessionType.P2P else SessionType.ChatRoom,
            sessionId = event.sessionId,
            content = event.content,
            data = data
        )
    }
}
