/*
 * Handles taps on call-record and blind-date-record list items, routing each adapter Action to a
 * profile page, a chat, a call, or a delete flow. Deletion takes two steps: confirmDelete shows a
 * dialog whose positive button calls deleteRecord, which runs the request in the caller's
 * coroutine scope and reports back through onDeleted only on success. The network paths check that
 * the activity is still alive after the response arrives and before touching the UI. Opening a
 * chat first looks up the conversation with an enqueued Retrofit call and then opens it by the
 * returned id.
 */
package app.message.ui

import adapter.RecordItemAdapter.Action
import android.content.Context
import app.common.http.ApiErrorHandler
import app.live.route.JumpUtils
import app.message.api.ChatApi
import calltype.CallTypes
import com.mltech.core.common.utils.ToastUtil
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.me.bean.LikedMeMember
import com.yidui.ui.message.bean.CallRecordTabType
import com.yidui.ui.message.bean.v1.V1HttpConversationBean
import com.yidui.ui.message.view.CallRecordDeleteDialog
import com.yidui.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tracker.Tracker
import utils.ContextUtils

/**
 * 通话记录（相亲记录）列表项交互：删除（含确认弹窗）、开聊、查看资料、发起通话。
 */
object CallRecordActionHandler {

    private const val TAG = "CallRecordActionHandler"

    /** 弹出确认弹窗，确认后调删除接口，成功后通过 onDeleted 通知调用方 */
    fun confirmDelete(
        context: Context,
        data: LikedMeMember,
        tab: CallRecordTabType,
        scope: CoroutineScope,
        onDeleted: () -> Unit
    ) {
        try {
            // Showing a dialog needs a live activity, so a finishing or destroyed page gets
            // nothing.
            if (!ContextUtils.isActivityAlive(context)) return
            val name = data.member?.nickname.orEmpty()
            // The BLIND_DATE tab gets blind-date wording in the title, and any other tab gets
            // call-record wording.
            val kind = if (tab == CallRecordTabType.BLIND_DATE) "相亲记录" else "通话记录"
            CallRecordDeleteDialog(context)
                .setTitleText("删除“$name”的$kind？")
                .setNegativeText("取消")
                .setPositiveText("确认")
                .setOnClickListener(object : CustomTextHintDialog.PositiveClickListener() {
                    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                        // The request is sent only from the positive button, so dismissing or
                        // cancelling deletes nothing.
                        deleteRecord(context, data, tab, scope, onDeleted)
                    }
                })
                .show()
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is logged and swallowed, so the tap
            // simply does nothing.
            LogUtils.error(TAG, "confirmDelete failed", e)
        }
    }

    /** 调删除接口；页面仍存活时成功回调 onDeleted，失败则提示 */
    fun deleteRecord(
        context: Context,
        data: LikedMeMember,
        tab: CallRecordTabType,
        scope: CoroutineScope,
        onDeleted: () -> Unit
    ) {
        scope.launch {
            var success = false
            // Batch record ids take priority, and the single blind record id is read only when
            // they are null or empty. For example, ids ["a","b"] sends (["a","b"], null,
            // tab.value), while empty ids with blind id "x" sends (empty, "x", tab.value).
            val ids = data.deleteRecordIds()
            val blindId = if (ids.isNullOrEmpty()) data.deleteBlindRecordId() else null
            try {
                // With neither kind of id there is no request, success stays false, and the user
                // sees the failure toast.
                if (!ids.isNullOrEmpty() || !blindId.isNullOrEmpty()) {
                    val result = ServiceLocator.get(ChatApi::class.java)
                        .deleteCallRecords(ids, blindId, tab.value)
                        .await()
                    // A null result counts as failure, just like one whose isSuccess is false.
                    success = result != null && result.isSuccess
                }
            } catch (e: Exception) {
                // Exceptions are logged with both ids and then fall through as a failure.
                LogUtils.error(TAG, "delete failed :: recordIds = $ids, blindRecordId = $blindId", e)
            }
            // The scope can outlive the page, so neither onDeleted nor the toast runs once the
            // activity is gone.
            if (!ContextUtils.isActivityAlive(context)) return@launch
            if (success) {
                onDeleted.invoke()
            } else {
                ToastUtil.showToast("删除失败，请稍后重试")
            }
        }
    }

    /** 点击 / 开聊按钮：拉取会话后跳转聊天页 */
    fun openChat(context: Context, targetId: String?) {
        // A null or empty id sends no tracking event and no request.
        if (targetId.isNullOrEmpty()) return
        Tracker.trackEvent("call_record_chat_click",
            mapOf("target_id" to targetId))
        ApiErrorHandler.getAppealService().searchChat(targetId)
            .enqueue(object : Callback<V1HttpConversationBean> {
                override fun onFailure(call: Call<V1HttpConversationBean>, t: Throwable) {
                    if (!ContextUtils.isActivityAlive(context)) return
                    // The failure toast appears only while the activity is still alive.
                    ApiErrorHandler.showExceptionToast(context, "请求失败", t)
                }

                override fun onResponse(
                    call: Call<V1HttpConversationBean>,
                    response: Response<V1HttpConversationBean>
                ) {
                    if (!ContextUtils.isActivityAlive(context)) return
                    if (response.isSuccessful) {
                        // The id comes from the response body and is null when the body is
                        // missing.
                        ConversationUtils.openConversation(context, response.body()?.id)
                    } else {
                        // Non-2xx responses go to the shared error handler along with this
                        // endpoint path and no extra parameters.
                        ApiErrorHandler.handleResponse(context, response, "v3/chats/search", emptyMap())
                    }
                }
            })
    }

    /** 查看成员资料 */
    fun openProfile(context: Context, memberId: String?) {
        // A null or empty id returns without navigating, and the page source label is fixed.
        val id = memberId?.takeIf { it.isNotEmpty() } ?: return
        JumpUtils.gotoMemberDetail(context, id, "page_blind_date_record")
    }

    /**
     * 通话记录：各按钮分拆 + 点击跳转聊天（收敛在本类）。
     * [source] 作为通话 source 透传。
     *  ITEM 默认行为：通话记录 tab → 开聊；相亲记录 tab → 查看资料。
     */
    fun handleAction(
        context: Context,
        action: Action,
        data: LikedMeMember,
        source: String,
        tab: CallRecordTabType = CallRecordTabType.CALL
    ) {
        try {
            when (action) {
                Action.AVATAR -> openProfile(context, data.member?.id)
                Action.CUPID_AVATAR -> openProfile(context, data.cupid?.id)
                // For ITEM, the BLIND_DATE tab opens the member's profile and any other tab,
                // including the default CALL, opens the chat.
                Action.ITEM -> if (tab == CallRecordTabType.BLIND_DATE) openProfile(context, data.member?.id) else openChat(context, data.member?.id)
                Action.MESSAGE -> openChat(context, data.member?.id)
                // The boolean picks the call mode: true gives an audio call and false gives a
                // video call.
                Action.CALL_AUDIO -> startVideoCall(context, data, source, true)
                Action.CALL_VIDEO -> startVideoCall(context, data, source, false)
                // DELETE does nothing in this method; deleting goes through confirmDelete and
                // deleteRecord.
                Action.DELETE -> {}
            }
        } catch (e: Exception) {
            // An exception from any branch is logged with the action and swallowed.
            LogUtils.error(TAG, "handle action failed :: $action", e)
        }
    }

    /**
     * Starts an audio or video room with the list member, depending on the audio flag. A missing
     * or empty member id, or an exception while reading it, returns without starting anything.
     * Only source varies between calls, and the other arguments are fixed constants.
     */
    fun startVideoCall(context: Context, data: LikedMeMember, source: String, audio: Boolean) {
        val memberId = try {
            data.member?.id?.takeIf { it.isNotEmpty() } ?: return
        } catch (e: Exception) {
            return
        }
        val callMode = if (audio) CallTypes.audio() else CallTypes.video()
        MelveRenActivity.startVideoRoom(
            context,
            memberId,
            callMode,
            null,
            "chat_one_to_one",
            0L,
            0,
            null,
            false,
            null,
            false,
            source,
            null,
            "payer_1v1_video_msg",
            "record_page"
        )
    }
}
