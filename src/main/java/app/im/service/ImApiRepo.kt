/*
 * Declares the server-side IM operations: sending signalling messages, paging history, and reading
 * or updating chat-room and member data. Every method has an empty default body, so an implementer
 * overrides only what it supports. A call to a method left at its default returns without ever
 * invoking its callback. Results come back only through the Callback argument, never as return
 * values.
 */
package app.im.service

import com.mltech.core.im.common.bean.ImChatRoomInfo
import com.mltech.core.im.common.bean.ImChatRoomMember
import common.ApiResult
import app.callback.Callback
import imevent.ChatMessageWrapper

/**
 * No member is abstract, so an object that implements this interface and overrides nothing
 * compiles and acts as a repository where every call does nothing.
 */
interface ImApiRepo {

    /**
     * 发送IM信令消息
     */
    fun sendMessage(
        uid: String?,
        opeType: Int,
        toAccid: String?,
        type: Int,
        ext: String?,
        content: String?,
        callback: Callback<ApiResult>?
    ) {
    }

    /**
     * 查询历史消息
     */
    fun <T> queryHistoryMessages(
        roomId: String?,
        startTime: Long,
        limit: Int,
        reverse: Int,
        type: String,
        callback: Callback<List<ChatMessageWrapper<T>>>
    ) {
    }

    /**
     *聊天室服务器相关
     */
    fun fetchChatRoomInfo(roomId: String?, callback: Callback<ImChatRoomInfo>) {}

    fun fetchMembers(
        roomId: String?,
        userType: Int,
        end_time: Long,
        limit: Long,
        callback: Callback<List<ImChatRoomMember>>
    ){}

    fun fetchMembersByAccounts(
        roomId: String?,
        accounts: List<String>?,
        callback: Callback<List<ImChatRoomMember>>
    ){}

    /**
     * The extensions parameter is typed as the concrete HashMap, so a caller must pass that class
     * and not just any Map; its values may be null.
     */
    fun updateMemberExtension(
        roomId: String?,
        memberId: String?,
        extensions: kotlin.collections.HashMap<String, Any?>,
        callback: Callback<ApiResult>
    ) {

    }

    fun joinLive(
        chatRoomId: String?,
        memberId: String?,
        roomId: String?,
        liveId: String?,
        mode: String?,
        extensions: kotlin.collections.HashMap<String, Any?>,
        callback: Callback<ApiResult>
    ) {

    }
}
