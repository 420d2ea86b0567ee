package app.im.service

import com.mltech.core.im.common.bean.ImLoginBean
import app.callback.Callback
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
import app.im.observer.ImMessageObserver
import app.im.observer.ImObserver
import app.im.observer.ImObservers
import app.im.observer.ImStatusObserver
import java.io.File

/**
 * Listener registrations come in add/remove pairs that take the same listener type. Room ids and
 * result callbacks are nullable throughout.
 */
interface ImSdkService {

    /**
     * 获取统一的文件IM缓存目录
     */
    fun getCacheDir(): File

    /**
     * 添加通知监听消息回调
     * @param listener
     */
    fun addNotificationListener(listener: ImListener<ImNotifyEvent>)

    /**
     * Despite its name, this one and removeSessionListener carry ImConnectionState values, while
     * addEventListener carries ImStateEvent.
     */
    fun addSessionListener(listener: ImStateListener<ImConnectionState>)

    /**
     * 添加IM连接状态监听回调
     * @param listener IM监听回调
     */
    fun addEventListener(listener: ImStateListener<ImStateEvent>)

    /**
     * 移除通知监听消息回调
     * @param listener
     */
    fun removeNotificationListener(listener: ImListener<ImNotifyEvent>)

    /**
     * 移除会话相关回调
     * @param listener
     */
    fun removeSessionListener(listener: ImStateListener<ImConnectionState>)

    /**
     * 移除IM连接状态回调
     * @param listener IM监听回调
     */
    fun removeEventListener(listener: ImStateListener<ImStateEvent>)


    /**
     * 登录IM
     * @param callback 登录结果回调
     */
    fun login(strict: Boolean, checkLogin: Boolean, callback: Callback<ImLoginBean>?)

    /**
     * 进入聊天室
     * @param roomId 房间id
     * @param callback 结果通知
     */
    fun enterChatRoom(roomId: String?, callback: Callback<ImRoomEvent>?)

    /**
     * 退出聊天室
     * @param roomId 房间id
     */
    fun exitChatRoom(roomId: String?)

    fun releaseChatRoom(roomId: String?)

    /**
     * 获取IM连接状态
     */
    fun getConnectionState(): ImConnectionState

    /**
     * 获取当前IM的连接类型
     */
    fun getType(): ImConnectionType

    /**
     * 获取指定房间在线信息
     */
    fun getOnlineInfo(roomId: String?, callback: Callback<ImRoomEvent>?)

    /**
     * 主动登出IM
     */
    fun logout()

    fun reconnect()

    fun reset()

    /**
     * 私聊添加IM消息监听通知
     * @param listener IM消息监听回调
     */
    fun addMessageListener(listener: ImListener<ImSessionEvent>)

    /**
     * 移除私聊IM消息监听
     * @param listener IM消息监听回调
     */
    fun removeMessageListener(listener: ImListener<ImSessionEvent>)

    /**
     * 用户上下线监听
     * @param listener
     */
    fun addOnlineListener(listener: ImOnlineListener<ImOnlineEvent>)

    /**
     * 用户上下线监听
     * @param listener
     */
    fun removeOnlineListener(listener: ImOnlineListener<ImOnlineEvent>)

    /**
     * 原始IM回调监听，给定实现 [ImTypedListener] 监听
     * @param listener 监听回调
     */
    fun <T> addRawListener(listener: ImTypedListener<T>)


    /**
     * 给指定事件类型添加监听
     * @param clazz 指定事件类型监听
     * @param listener
     */
    fun <T> addClassListener(clazz: Class<T>, listener: ImTypedListener<T>)

    /**
     * 移除原始IM回调监听，给定实现 [ImTypedListener] 监听
     * @param listener 监听回调
     */
    fun <T> removeRawListener(listener: ImTypedListener<T>)

    /**
     * 移除指定事件监听
     * @param clazz 指定事件类型监听
     * @param listener
     */
    fun <T> removeClassListener(clazz: Class<T>, listener: ImTypedListener<T>)

    /**
     * IM账号变动监听
     * @param listener 监听
     */
    fun addAccountListener(listener: ImListener<String>)

    /**
     * Counterpart of addAccountListener; these listeners receive String values.
     */
    fun removeAccountListener(listener: ImListener<String>)

    /** Chat-room connection changes for [observer]; see [ImObservers]. */
    fun observeChatRoomStatus(observer: ImObserver<ImOnlineEvent>) = addOnlineListener(ImObservers.chatRoomStatus(observer))

    fun removeChatRoomStatusObserver(observer: ImObserver<ImOnlineEvent>) {
        ImObservers.remove<ImOnlineListener<ImOnlineEvent>>(observer)?.let { removeOnlineListener(it) }
    }

    /** The IM connection's state changes for [observer]. */
    fun observeOnlineStatus(observer: ImStatusObserver<ImConnectionState>) = addEventListener(ImObservers.onlineStatus(observer))

    fun removeOnlineStatusObserver(observer: ImStatusObserver<ImConnectionState>) {
        ImObservers.remove<ImStateListener<ImStateEvent>>(observer)?.let { removeEventListener(it) }
    }

    /** Chat-room messages, their attachment parsed to [type]. */
    fun observeChatRoomMessages(type: Class<out Any>, observer: ImMessageObserver<out Any>) =
        addMessageListener(ImObservers.messages(type, observer, chatRoom = true))

    fun removeChatRoomMessagesObserver(observer: ImMessageObserver<out Any>) {
        ImObservers.remove<ImListener<ImSessionEvent>>(observer)?.let { removeMessageListener(it) }
    }

    /** Private messages, their attachment parsed to [type]. */
    fun observeMessages(type: Class<out Any>, observer: ImMessageObserver<out Any>) =
        addMessageListener(ImObservers.messages(type, observer, chatRoom = false))

    fun removeMessagesObserver(observer: ImMessageObserver<out Any>) {
        ImObservers.remove<ImListener<ImSessionEvent>>(observer)?.let { removeMessageListener(it) }
    }
}
