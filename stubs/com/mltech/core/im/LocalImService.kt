// Stand-in for the IM SDK and its server API (the NetEase IM connection can't be had here): an
// in-process IM that signs in the app's current account, keeps the chat rooms entered and the
// messages sent, and hands messages given to [receive] to the listeners registered.
package com.mltech.core.im

import android.content.Context
import app.callback.Callback
import app.im.service.ImApiRepo
import app.im.service.ImSdkService
import com.mltech.core.im.common.bean.ImChatRoomInfo
import com.mltech.core.im.common.bean.ImChatRoomMember
import com.mltech.core.im.common.bean.ImLoginBean
import common.ApiResult
import imevent.ChatMessageWrapper
import imevent.ImNotifyEvent
import imevent.ImRoomEvent
import imevent.ImSessionEvent
import imlistener.ImListener
import imlistener.ImOnlineListener
import imlistener.ImStateListener
import imlistener.ImTypedListener
import imstate.ImConnectionState
import imstate.ImConnectionType
import imstate.ImOnlineEvent
import imstate.ImStateEvent
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class LocalImService(
    private val context: Context,
    private val accountProvider: () -> String?
) : ImSdkService, ImApiRepo {

    private class Sent(val roomId: String?, val content: String?, val time: Long, val id: String)

    @Volatile
    private var state = ImConnectionState.UNLOGIN
    @Volatile
    private var account: String? = null
    private val rooms = ConcurrentHashMap<String, MutableMap<String, ImChatRoomMember>>()
    private val history = CopyOnWriteArrayList<Sent>()

    private val notificationListeners = CopyOnWriteArrayList<ImListener<ImNotifyEvent>>()
    private val sessionListeners = CopyOnWriteArrayList<ImStateListener<ImConnectionState>>()
    private val eventListeners = CopyOnWriteArrayList<ImStateListener<ImStateEvent>>()
    private val messageListeners = CopyOnWriteArrayList<ImListener<ImSessionEvent>>()
    private val onlineListeners = CopyOnWriteArrayList<ImOnlineListener<ImOnlineEvent>>()
    private val accountListeners = CopyOnWriteArrayList<ImListener<String>>()
    private val rawListeners = CopyOnWriteArrayList<ImTypedListener<Any?>>()
    private val classListeners = ConcurrentHashMap<Class<*>, CopyOnWriteArrayList<ImTypedListener<Any?>>>()

    /** A message arriving from the IM server: goes to the message and raw listeners. */
    fun receive(event: ImSessionEvent) {
        messageListeners.forEach { it.onEvent(event) }
        rawListeners.forEach { it.onReceive(event) }
        classListeners[ImSessionEvent::class.java]?.forEach { it.onReceive(event) }
    }

    /** A system notification arriving from the IM server. */
    fun notify(event: ImNotifyEvent) = notificationListeners.forEach { it.onEvent(event) }

    private fun setState(newState: ImConnectionState) {
        state = newState
        sessionListeners.forEach { it.onStateChanged(newState) }
        eventListeners.forEach { it.onStateChanged(ImStateEvent(newState, ImConnectionType.NIM)) }
    }

    override fun getCacheDir(): File = File(context.cacheDir, "im").apply { mkdirs() }

    override fun addNotificationListener(listener: ImListener<ImNotifyEvent>) { notificationListeners.addIfAbsent(listener) }
    override fun removeNotificationListener(listener: ImListener<ImNotifyEvent>) { notificationListeners.remove(listener) }
    override fun addSessionListener(listener: ImStateListener<ImConnectionState>) { sessionListeners.addIfAbsent(listener) }
    override fun removeSessionListener(listener: ImStateListener<ImConnectionState>) { sessionListeners.remove(listener) }
    override fun addEventListener(listener: ImStateListener<ImStateEvent>) { eventListeners.addIfAbsent(listener) }
    override fun removeEventListener(listener: ImStateListener<ImStateEvent>) { eventListeners.remove(listener) }
    override fun addMessageListener(listener: ImListener<ImSessionEvent>) { messageListeners.addIfAbsent(listener) }
    override fun removeMessageListener(listener: ImListener<ImSessionEvent>) { messageListeners.remove(listener) }
    override fun addOnlineListener(listener: ImOnlineListener<ImOnlineEvent>) { onlineListeners.addIfAbsent(listener) }
    override fun removeOnlineListener(listener: ImOnlineListener<ImOnlineEvent>) { onlineListeners.remove(listener) }
    override fun addAccountListener(listener: ImListener<String>) { accountListeners.addIfAbsent(listener) }
    override fun removeAccountListener(listener: ImListener<String>) { accountListeners.remove(listener) }

    @Suppress("UNCHECKED_CAST")
    override fun <T> addRawListener(listener: ImTypedListener<T>) { rawListeners.addIfAbsent(listener as ImTypedListener<Any?>) }

    override fun <T> removeRawListener(listener: ImTypedListener<T>) { rawListeners.remove(listener as Any?) }

    @Suppress("UNCHECKED_CAST")
    override fun <T> addClassListener(clazz: Class<T>, listener: ImTypedListener<T>) {
        classListeners.getOrPut(clazz) { CopyOnWriteArrayList() }.addIfAbsent(listener as ImTypedListener<Any?>)
    }

    override fun <T> removeClassListener(clazz: Class<T>, listener: ImTypedListener<T>) {
        classListeners[clazz]?.remove(listener as Any?)
    }

    /** Signs in the app's current account; fails with 302 (bad account) when there is none. */
    override fun login(strict: Boolean, checkLogin: Boolean, callback: Callback<ImLoginBean>?) {
        callback?.onStart()
        if (checkLogin && state == ImConnectionState.LOGINED && account != null) {
            callback?.onSuccess(ImLoginBean().also { it.account = account })
            return
        }
        // No IM server is contacted here: any non-empty id from accountProvider signs in at once,
        // and strict is ignored.
        val id = accountProvider()?.takeIf { it.isNotEmpty() }
        if (id == null) {
            setState(ImConnectionState.UNLOGIN)
            callback?.onFailed(CODE_BAD_ACCOUNT)
            return
        }
        setState(ImConnectionState.LOGINING)
        val changed = account != id
        account = id
        setState(ImConnectionState.LOGINED)
        if (changed) accountListeners.forEach { it.onEvent(id) }
        callback?.onSuccess(ImLoginBean().also { it.account = id })
    }

    override fun enterChatRoom(roomId: String?, callback: Callback<ImRoomEvent>?) {
        callback?.onStart()
        val me = account
        if (roomId.isNullOrEmpty() || me == null || state != ImConnectionState.LOGINED) {
            callback?.onFailed(if (me == null) CODE_NOT_LOGGED_IN else CODE_NO_ROOM)
            return
        }
        // Members are only the accounts that entered through this object, so room counts and
        // member lists never include any other user.
        val members = rooms.getOrPut(roomId) { ConcurrentHashMap() }
        members[me] = ImChatRoomMember(roomId, me, enterTime = System.currentTimeMillis())
        onlineListeners.forEach { it.onOnlineChanged(ImOnlineEvent(roomId, ImConnectionState.LOGINED)) }
        callback?.onSuccess(ImRoomEvent(roomId, members.size))
    }

    override fun exitChatRoom(roomId: String?) {
        // Exiting removes the whole room with every member in it, not just this account.
        if (roomId != null && rooms.remove(roomId) != null) {
            onlineListeners.forEach { it.onOnlineChanged(ImOnlineEvent(roomId, ImConnectionState.UNLOGIN)) }
        }
    }

    override fun releaseChatRoom(roomId: String?) = exitChatRoom(roomId)

    override fun getConnectionState(): ImConnectionState = state

    override fun getType(): ImConnectionType = ImConnectionType.NIM

    override fun getOnlineInfo(roomId: String?, callback: Callback<ImRoomEvent>?) {
        val members = roomId?.let { rooms[it] }
        if (members == null) callback?.onFailed(CODE_NO_ROOM) else callback?.onSuccess(ImRoomEvent(roomId, members.size))
    }

    override fun logout() {
        rooms.clear()
        account = null
        setState(ImConnectionState.UNLOGIN)
    }

    override fun reconnect() {
        if (account != null) setState(ImConnectionState.LOGINED)
    }

    override fun reset() {
        rooms.clear()
        history.clear()
        account = null
        // Unlike logout, reset changes the state without telling any session or event listener.
        state = ImConnectionState.UNLOGIN
    }

    override fun sendMessage(uid: String?, opeType: Int, toAccid: String?, type: Int, ext: String?, content: String?, callback: Callback<ApiResult>?) {
        callback?.onStart()
        if (toAccid.isNullOrEmpty()) {
            callback?.onSuccess(ApiResult(CODE_NO_ROOM, "no receiver"))
            return
        }
        // The message is only kept in memory under the receiver id and reaches no listener, not
        // even those fed by receive. Its id is the receiver plus a running count, so ids start
        // again from 1 after reset.
        history.add(Sent(toAccid, content, System.currentTimeMillis(), "${toAccid}_${history.size + 1}"))
        callback?.onSuccess(ApiResult())
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> queryHistoryMessages(roomId: String?, startTime: Long, limit: Int, reverse: Int, type: String, callback: Callback<List<ChatMessageWrapper<T>>>) {
        // reverse 0 picks messages older than startTime, newest first, and any other value picks
        // newer ones, oldest first; startTime 0 or less keeps all. Example: times 10, 20 and 30
        // with startTime 25 and reverse 0 give 20, then 10. The type argument is ignored.
        val older = reverse == 0
        val found = history.filter { it.roomId == roomId }
            .filter { startTime <= 0 || (if (older) it.time < startTime else it.time > startTime) }
            .sortedBy { if (older) -it.time else it.time }
            .take(limit.coerceAtLeast(0))
            .map { sent ->
                ChatMessageWrapper<T>().apply {
                    msgType = message.ChatMessageWrapper.MessageType.CUSTOM
                    msgId = sent.id
                    text = sent.content
                    time = sent.time
                }
            }
        callback.onSuccess(found)
    }

    override fun fetchChatRoomInfo(roomId: String?, callback: Callback<ImChatRoomInfo>) {
        val members = roomId?.let { rooms[it] } ?: return callback.onFailed(CODE_NO_ROOM)
        callback.onSuccess(ImChatRoomInfo(roomId, onlineUserCount = members.size))
    }

    override fun fetchMembers(roomId: String?, userType: Int, end_time: Long, limit: Long, callback: Callback<List<ImChatRoomMember>>) {
        val members = roomId?.let { rooms[it] } ?: return callback.onFailed(CODE_NO_ROOM)
        // userType is ignored. A limit above the Int range wraps when converted: 4294967296
        // becomes 0 and returns no members.
        callback.onSuccess(members.values.filter { end_time <= 0 || it.enterTime < end_time }.take(limit.toInt().coerceAtLeast(0)))
    }

    override fun fetchMembersByAccounts(roomId: String?, accounts: List<String>?, callback: Callback<List<ImChatRoomMember>>) {
        val members = roomId?.let { rooms[it] } ?: return callback.onFailed(CODE_NO_ROOM)
        callback.onSuccess(accounts.orEmpty().mapNotNull { members[it] })
    }

    override fun updateMemberExtension(roomId: String?, memberId: String?, extensions: HashMap<String, Any?>, callback: Callback<ApiResult>) {
        val members = roomId?.let { rooms[it] }
        val member = memberId?.let { members?.get(it) } ?: return callback.onFailed(CODE_NO_ROOM)
        // New extension keys replace old ones of the same name; an unknown room or member fails
        // with 404.
        members!![memberId] = member.copy(extension = member.extension.orEmpty() + extensions)
        callback.onSuccess(ApiResult())
    }

    override fun joinLive(chatRoomId: String?, memberId: String?, roomId: String?, liveId: String?, mode: String?, extensions: HashMap<String, Any?>, callback: Callback<ApiResult>) {
        val ext = HashMap(extensions).apply {
            put("room_id", roomId)
            put("live_id", liveId)
            put("mode", mode)
        }
        updateMemberExtension(chatRoomId, memberId, ext, callback)
    }

    companion object {
        const val CODE_BAD_ACCOUNT = 302
        const val CODE_NOT_LOGGED_IN = 1000
        const val CODE_NO_ROOM = 404
    }
}
