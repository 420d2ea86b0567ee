/*
 * Handles a viewer's request for a seat (mic) in a PK live room: choosing audio or video,
 * confirming the rose cost, asking for runtime permissions and sending the request through
 * PkLiveRepository. requestMic branches on requestStatus to open a seat-choice dialog or a
 * cost-confirmation dialog, or to send the request straight away. Every route that sends a request
 * from there goes through requestMicDirect, then requestMicPermission, then applyMic, whose first
 * callback sets the status to 1 and reports it to the listener. Host invitations arrive through
 * onCustomMsg and take a separate route that sends an accept or refuse operation. Each of the
 * three dialog fields blocks a second copy of its dialog while one is showing.
 */
package app.live

import analytics.Analytics
import android.content.Context
import android.text.TextUtils
import chat.ChatMessageWrapper
import com.yidui.model.live.custom.CustomMsg
import com.yidui.model.live.custom.CustomMsgType
import com.yidui.model.net.ApiResult
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.live.pk_live.bean.PkLiveInviteInfo
import com.yidui.ui.live.pk_live.bean.findMember
import com.yidui.ui.live.pk_live.bean.getDefaultSeat
import com.yidui.ui.live.pk_live.bean.isPkRoom
import com.yidui.ui.live.pk_live.bean.roomTag
import com.yidui.ui.live.pk_live.dialog.PkLiveRequestMicDialog
import com.yidui.utils.LogUtils
import dialogtrack.HintDialogBuilder
import dialogtrack.TipDialogBuilder
import gravity.GravityType
import app.common.http.ApiErrorHandler
import me.yidui.R
import permission.PermissionItem
import permission.PermissionManager
import permissioncallback.PermissionCallback
import permissiontype.PermissionKind
import permissiontype.PermissionTypes
import pkrequest.PkRequestListener
import pkrequest.PkRequestView
import repository.PkLiveRepository
import servicelocator.service
import toast.ToastUtil
import toastservice.ToastServiceImpl
import app.common.track.GiftToastHelper
import app.common.track.SensorsTracker

/**
 * The nullable context, view and listener are kept in fields declared at the bottom of the class,
 * and the repository is built from the same context, so every dialog and permission step silently
 * does nothing when the context is null.
 */
class PkLiveRequestMicPresenter(
    mContext: Context?,
    liveManager: PkLiveRoomPresenter?,
    view: PkRequestView?,
    mListener: PkRequestListener?
) : BasePresenter(view, liveManager) {

    // 自定义消息处理
    fun onCustomMsg(customMsg: CustomMsg, message: ChatMessageWrapper<CustomMsg>) {
        // Only invite messages are acted on, and every other custom message type falls through to
        // the empty branch.
        when (customMsg.msgType) {
            CustomMsgType.PK_ROOM_INVITE -> showInviteDialog(customMsg.live_id, customMsg.pk_invite)
            else -> {
            }
        }
    }

    fun isMemberOnMic(member_id: String?): Boolean {
        // True when the room's member lookup finds this id. A null room also gives false.
        return room?.findMember(member_id) != null
    }

    fun checkPkRoomStatus(onSuccess: (Boolean) -> Unit) {
        // The fourth argument is 2 when pkModeEnabled is set and 1 otherwise.
        repository?.checkStatus(
            room?.room_id,
            "PkRoom",
            room?.live_id,
            if (pkModeEnabled) 2 else 1,
            room?.mode
        ) {
            // The callback ignores what the repository returns and reports the presenter's current
            // pkModeEnabled flag.
            onSuccess(pkModeEnabled)
        }
    }

    fun requestMic(mode: String, seat: String, withDialog: Boolean = true) {
        // Only states 0 and 1 are handled. State 1 is set by the applyMic callback, and any other
        // value makes this call do nothing.
        when (requestStatus) {
            0 -> {
                // A mode that is neither "audio" nor "video" (for example "") in a room that is
                // not a PK room opens the seat-choice dialog. A known mode, or any PK room, goes
                // to the cost dialog or is sent directly.
                if (mode != "audio" && mode != "video" && room?.isPkRoom() != true) {
                    showRequestMicDialog(seat)
                } else {
                    if (withDialog) {
                        showApplyDialog(mode, seat)
                    } else {
                        requestMicDirect(mode, seat)
                    }
                }
            }
            1 -> {
                // Asking again for the mode already applied for only shows a toast. A different,
                // non-empty mode reopens the cost dialog so the user can confirm the new cost.
                if (mode == lastRequestedMode) {
                    ToastUtil.show("已成功申请")
                } else if (!TextUtils.isEmpty(mode)) {
                    showApplyDialog(mode, seat)
                }
            }
        }
    }

    private fun checkPermissionAndOperate(mode: String) {
        context?.let {
            // Video needs the microphone permission as well as the shared item, and audio asks
            // only for the shared item.
            PermissionManager.instance().request(
                it, if (mode == "video")
                    arrayOf(PermissionKind.Mic, PermissionTypes.Item)
                else
                    arrayOf(PermissionTypes.Item), object : PermissionCallback.Adapter() {
                    override fun onGranted(permissions: MutableList<String>): Boolean {
                        Analytics.Tracker.instance()
                            .track(Analytics.AnalyticsEventType.AUTO_MIC)
                        // Sends operation action 0, which accepts the invite. The invite dialog's
                        // cancel button sends action 1. The success callback is empty, and the
                        // second callback turns a failure into a centred toast, treating a missing
                        // code as 0.
                        repository?.sendOperation(
                            room?.mode,
                            room?.room_id,
                            room?.live_id,
                            0,
                            {}
                        ) {
                            GiftToastHelper.instance.track(GiftToastHelper.Scene.PK_VIDEO_AUDIO_MIC.value)
                            ApiErrorHandler.toastCenter(
                                context,
                                "click_apply_video_audio_no_rose%${room?.roomTag()}",
                                context?.getString(R.string.b5h),
                                room?.room_id,
                                ApiResult(it?.code ?: 0, it?.error.orEmpty()),
                                true,
                                "/v3/video_room/pk_live/audio_mic/operation",
                                mapOf("room_id" to room?.room_id, "live_id" to room?.live_id, "action" to 0)
                            )
                        }
                        return super.onGranted(permissions)
                    }
                })
        }
    }

    fun requestMicDirect(
        mode: String,
        seat: String
    ) {
        // 未指定麦位时，视频默认 2 号位，语音取房间默认麦位
        val requestSeat = if (seat == "0" || TextUtils.isEmpty(seat)) {
            // The subject is the constant "video", so the "2" branch matches only when mode equals
            // "video". For example, seat "0" with mode "video" gives "2", while mode "audio" gives
            // the room's default seat, or "11" if there is none.
            when ("video") {
                mode -> "2"
                else -> room?.getDefaultSeat() ?: "11"
            }
        } else seat
        repository?.sendDirectRequest(
            room?.room_id,
            room?.mode,
            room?.live_id,
            null,
            requestSeat
        ) {
            // Permissions are requested only from the repository callback, so the apply call below
            // runs after the direct request has been sent.
            requestMicPermission(mode, requestSeat)
        }
    }

    fun setRequestStatus(status: Int) {
        requestStatus = status
        // The listener is told the new status together with the last requested mode, so it can
        // show which kind of mic is pending.
        listener?.refreshRequestStatus(requestStatus, lastRequestedMode)
    }

    // 申请麦位权限
    private fun requestMicPermission(
        mode: String,
        currSeat: String
    ) {
        context?.let {
            // Video asks for the microphone together with the shared permission item, and audio
            // asks only for the item.
            val permissionItems: Array<PermissionItem> = if (mode == "video") arrayOf(
                PermissionTypes.Item, PermissionKind.Mic
            ) else arrayOf(PermissionTypes.Item)
            PermissionManager.instance().requestModulePermission(
                it,
                permissionItems
            ) {
                onGranted {
                    // The first callback records the time and mode and moves the status to 1. That
                    // status is what makes requestMic answer a repeat request for the same mode
                    // with a toast.
                    repository?.applyMic(room, currSeat, {
                        lastRequestMicTime = System.currentTimeMillis()
                        lastRequestedMode = mode
                        setRequestStatus(1)
                    }) { result, _ ->
                        GiftToastHelper.instance.track(GiftToastHelper.Scene.PK_VIDEO_AUDIO_MIC.value)
                        ApiErrorHandler.toastCenter(
                            context,
                            "click_apply_video_audio_no_rose%${room?.roomTag()}",
                            context?.getString(R.string.b5h),
                            room?.room_id,
                            result,
                            true,
                            "/v3/video_room/pk_live/audio_mic/request",
                            mapOf("room_id" to room?.room_id, "live_id" to room?.live_id, "seat" to currSeat)
                        )
                    }
                }
                // On denial nothing is sent and requestStatus keeps its old value.
                onDenied { }
            }
        }
    }

    private fun showHintDialog(btnContent: String, type: String) {

        // The button label becomes the title and the dialog type becomes the content.
        ToastServiceImpl::class.java.service()?.show(
            HintDialogBuilder().also {
                it.setGravity(GravityType.CENTER)
                it.setContent(type)
                it.setTitle(btnContent)
            }
        )
    }

    private fun trackDialogShow(type: String) {
        ToastServiceImpl::class.java.service()?.show(
            TipDialogBuilder()
                .setPage(SensorsTracker.instance.currentPageName())
                .setContent(type)
                .setGravity("center")
        )
    }

    private fun showInviteDialog(liveId: String?, inviteInfo: PkLiveInviteInfo?) {
        // The status is reset and the listener notified before any early return, so every invite
        // message clears a pending request, even one that shows no dialog.
        setRequestStatus(0)

        if (inviteDialog?.isShowing == true) {
            return
        }

        // Invites for another live session are dropped.
        if (liveId != room?.live_id) {
            return
        }

        // 自己已在麦上时不弹邀请
        val member = room?.findMember(currentMember?.id)
        if (member != null) {
            return
        }

        inviteDialog = context?.let { CustomTextHintDialog(it) }
        val content = if (inviteInfo?.content.isNullOrEmpty().not())
            inviteInfo?.content.toString()
        else "房主邀请你连麦"

        // A rose count of 0 or less gives empty content text, and 5 gives "5玫瑰".
        val rose = "${inviteInfo?.rose_count ?: 0}".let { if ((inviteInfo?.rose_count ?: 0) > 0) "${it}玫瑰" else "" }

        // Whether the invite is for video or voice is judged only by whether the invite text
        // contains "视频". The same test picks the permission mode in the accept handler.
        val showType1 = "房主邀请${if (content.contains("视频")) "视频" else "语音"}连麦"
        inviteDialog?.setTitleText(content)
            ?.setContentText(rose)
            ?.setPositiveText("确认")
            ?.setNegativeText("取消")
            ?.setOnClickListener(object : CustomTextHintDialog.ClickListener {
                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    // Accepting sends a direct request with a fourth argument of 0 and no seat,
                    // and only then asks for permissions and sends the accept operation.
                    repository?.sendDirectRequest(
                        room?.room_id,
                        room?.mode,
                        room?.live_id,
                        0,
                        null
                    ) {
                        checkPermissionAndOperate(if (content.contains("视频")) "video" else "audio")
                    }
                    showHintDialog("确定", showType1)
                }

                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    // Refusing sends operation action 1 and ignores both results.
                    repository?.sendOperation(room?.mode, room?.room_id, room?.live_id, 1, {}, {})
                    showHintDialog("取消", showType1)
                }
            })
            ?.show()

        trackDialogShow(showType1)

        requestView?.addToDialogSet(inviteDialog)
    }

    private fun showRequestMicDialog(seat: String) {
        // A second tap while the choice dialog is open does nothing.
        if (requestMicDialog?.isShowing == true) {
            return
        }
        requestMicDialog = context?.let {
            // Both buttons pass the caller's seat to requestMicDirect, which picks a default seat
            // when it is "0" or empty.
            PkLiveRequestMicDialog(
                context = it,
                videoListener = {
                    requestMicDirect("video", seat)
                    showHintDialog("视频麦位", "PK房用户麦位选择弹窗")
                },
                soundListener = {
                    requestMicDirect("audio", seat)
                    showHintDialog("语音小麦", "PK房用户麦位选择弹窗")
                }
            )
        }
        requestMicDialog?.show()

        val showType = "PK房用户麦位选择弹窗"

        trackDialogShow(showType)

        requestView?.addToDialogSet(requestMicDialog)
    }

    private fun showApplyDialog(mode: String, currSeat: String) {
        if (applyDialog?.isShowing == true) {
            return
        }

        applyDialog = context?.let { CustomTextHintDialog(it) }
        val isVideo = "video" == mode
        val audioMicRose: Float
        val countText: String

        if (isVideo) {
            // Video uses the last configured price. For example, with a configured list of [10,
            // 20, 30, 50], video costs 50, audio in a PK room costs 30 (index 2) and audio
            // elsewhere costs 20 (index 1). A missing or short list falls back to 20.
            audioMicRose = (configuration?.pk_room_video_mic_rose?.lastOrNull() ?: 20).toFloat()
        } else {
            if (room != null && room?.isPkRoom() == true) {
                audioMicRose = if ((configuration?.pk_room_video_mic_rose?.size
                        ?: 0) > 2
                ) {
                    configuration?.pk_room_video_mic_rose?.get(2)?.toFloat() ?: 20F
                } else {
                    20F
                }
            } else {
                audioMicRose = if ((configuration?.pk_room_video_mic_rose?.size
                        ?: 0) > 1
                ) {
                    configuration?.pk_room_video_mic_rose?.get(1)?.toFloat() ?: 20F
                } else {
                    20F
                }
            }
        }
        countText = "${audioMicRose.toInt()}玫瑰/次"
        var content = countText
        val singleTeam = listener?.getSingleTeam()
        if (singleTeam?.hasPaidSingleGroupPrivilege() == true) {
            // The discount is in tenths, and 10 means no discount, so nothing changes. With 30
            // roses and a discount of 8, the content shows 8 and 24; with 25 and 7, the price 17.5
            // is cut to 17 by toInt.
            var discount = 10
            singleTeam.payfee_single_cfg?.let {
                discount = it.mic_discount
            }
            if (discount != 10) {
                content = context?.getString(
                    R.string.r,
                    discount,
                    (audioMicRose * discount / 10).toInt()
                ) ?: ""
            }
        }
        LogUtils.d(tag, "showApplyAudioMicDialog :: audioMicRose = $audioMicRose")
        applyDialog?.setTitleText("申请${if ("video" == mode) "视频" else "语音"}连麦")
            ?.setContentText(content)
            ?.setPositiveText("确认")
            ?.setNegativeText("取消")
            ?.setOnClickListener(object : CustomTextHintDialog.ClickListener {
                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    // Confirming sends the request at once, and cancelling does nothing.
                    requestMicDirect(mode, currSeat)
                }

                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {

                }
            })
            ?.show()

        requestView?.addToDialogSet(applyDialog)
    }


    private var requestMicDialog: PkLiveRequestMicDialog? = null
    private var applyDialog: CustomTextHintDialog? = null
    private var inviteDialog: CustomTextHintDialog? = null
    /**
     * 0 means no request is pending. It becomes 1 once applyMic's first callback runs, and an
     * invite sets it back to 0.
     */
    private var requestStatus = 0
    private var lastRequestMicTime: Long = 0
    private var liveManager: PkLiveRoomPresenter? = liveManager
    val context: Context? = mContext
    private val listener: PkRequestListener? = mListener
    private val view: PkRequestView? = view
    /**
     * Compared against the mode in requestMic to spot a repeat request for the same kind of mic.
     */
    private var lastRequestedMode = ""
    private var tag = "PkLiveRequestMicPresenter"

    /**
     * Chooses the value sent to checkStatus and is what checkPkRoomStatus reports back.
     */
    private var pkModeEnabled: Boolean = false
    private var repository: PkLiveRepository? = PkLiveRepository(mContext)

}
