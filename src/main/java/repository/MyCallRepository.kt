package repository

import app.message.api.ChatApi
import com.yidui.ui.message.editcall.bean.MyCallListResponse
import fb.ServiceLocator

/** The member's greeting groups ("my calls") on the server. */
class MyCallRepository(private val api: ChatApi = ServiceLocator.get(ChatApi::class.java)) {

    /** Whether the member has a group in [status] in the list named [group]. */
    suspend fun checkHelloGroup(group: String, status: Int): Boolean {
        if (group != HELLO_GROUP) return false
        val list = api.getMyCallList(0).await(showToast = false)?.takeIf { it.isSuccess }?.data?.list
        return list?.any { it.status == status } == true
    }

    /** Deletes the group; the number of groups deleted (0 on failure). */
    suspend fun deleteCall(groupId: Long): Long {
        val result = api.deleteHelloGroup(groupId).await(showToast = true)
        return if (result?.isSuccess == true) 1L else 0L
    }

    /** The member's groups; page 1 also asks for the total. Null when the request failed. */
    suspend fun fetchMyCallList(page: Int): MyCallListResponse? =
        api.getMyCallList(if (page <= 1) 1 else 0).await(showToast = false)?.takeIf { it.isSuccess }?.data

    /** Sends the group's greeting into the chat; [traceId] ties it to the page that sent it. */
    suspend fun sendCall(groupId: Long, chatId: String, traceId: String?): Boolean =
        api.sendHelloGroup(groupId, chatId, traceId.orEmpty()).await(showToast = true)?.isSuccess == true

    companion object {
        const val HELLO_GROUP = "hello_group"
    }
}
