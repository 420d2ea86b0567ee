/*
 * Connects a love-video room to the IM SDK: it logs in if needed, enters or exits the room's chat
 * room, and turns IM callbacks into MelveRenIMEvent values handed to submit. joinVideoLiveRoom
 * checks login, optionally runs loginIm, then calls joinChatRoom; every failure path funnels into
 * handleError or handleImFailure, which feed the join monitor and submit a toast ErrorEvent.
 * startImObservers launches a coroutine on Dispatchers.IO that collects imEventsFlow through
 * ImEventCollector, and stopImObservers cancels it, which unregisters the SDK observers. Incoming
 * events are filtered against dataSource.room (chat_room_id for chat-room traffic, live_id for
 * some direct messages), read afresh for each event, then routed by msgType in handleImMessage or
 * doIMMsg.
 */
package app.chat.event

import androidx.lifecycle.LifecycleOwner
import app.callback.Callback
import app.chat.track.ChatTrack
import app.common.Strings
import app.common.track.AnalyticsService
import app.exception.ExceptionUtils
import app.im.ImManager
import app.im.message.ChatMessageWrapper
import app.im.message.ChatMessageWrapper.MessageType
import app.im.message.ImRoomEvent
import app.im.model.ChatRoomStatusChangeData
import app.im.model.ImConnectionState
import app.im.model.ImConnectionType
import app.im.model.SessionType
import app.im.observer.ImMessageObserver
import app.im.observer.ImObserver
import app.im.observer.ImStatusObserver
import app.json.JsonParser
import app.live.love.MelveRenUtils
import app.live.mode.Modes
import app.live.source.InfoDataSource
import app.logging.LogFactory
import app.monitor.ImJoinMonitor
import app.repository.BaseRepository
import app.sensors.LiveSensorsTracker
import app.taskqueue.ThreadUtils
import app.text.StringUtils
import app.ui.message.UiMessage
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.core.common.utils.ToastUtil
import com.mltech.core.im.common.bean.ImLoginBean
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.live.custom.CustomMsg
import com.yidui.model.live.custom.CustomMsgType
import com.yidui.ui.live.love_video.bean.BeautyEffectUnlockBean
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.love_video.bean.VideoRewardBean
import com.yidui.utils.ImErrorCodeUtil
import com.yidui.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import me.yidui.R
import java.util.HashMap

/**
 * Turns IM SDK callbacks for a love-video room into MelveRenIMEvent values through submit.
 * Joining, leaving and login are driven by explicit calls.
 */
class MelveRenIMRepository(private val dataSource: InfoDataSource) :
    BaseRepository<BaseChatEvent, MelveRenIMEvent>() {
    /**
     * The single collector job: startImObservers returns early while it is active, and
     * stopImObservers cancels and clears it so the next start launches a fresh collection.
     */
    private var imObserverJob: Job? = null
    /**
     * Set on every startImObservers call, before the early return, so it holds the last scope
     * passed even when no new job was launched.
     */
    private var coroutineScope: CoroutineScope? = null
    var chatRoomId: String? = null
    private val tag: String = "MelveRenIMRepository"

    /**
     * Actions are ignored; everything this repository submits comes from IM callbacks or the
     * explicit join, leave and observer calls.
     */
    override fun onAction(action: BaseChatEvent) {
    }

    fun joinVideoLiveRoom(melveRenRoom: MelveRenRoom) {
        LogFactory.createLog().debugSaved(
            tag, "joinVideoLiveRoom-开始加入聊天室："
                    + melveRenRoom.chat_room_id
                    + "    加入聊天室的房间id : " + melveRenRoom.room_id, true
        )
        // The join start is recorded before branching; success is reported from the enterChatRoom
        // callback and failures from handleError or handleImFailure, but a null chat room id
        // reaches neither.
        ImJoinMonitor.getInstance().onJoinStart(ImJoinMonitor.Scene.VIDEO_ROOM, ImJoinMonitor.ImType.NIM)
        val loginStatus: Boolean = ImManager.isLoggedIn(true)
        if (loginStatus) {
            LogFactory.createLog()
                .info(tag, "开始加入聊天室 nim status:" + ImManager.getSdkService().getConnectionState(), true)
            trackNimInit(true, "im is login")
            // Already logged in: enter directly, with no login round-trip.
            joinChatRoom(melveRenRoom, melveRenRoom.chat_room_id)
        } else {
            trackNimInit(false, "im is not login")
            // Not logged in: loginIm reports its own failures, so the callback only needs to enter
            // the room when the result is true.
            loginIm { joinChatRoomIfLoggedIn(melveRenRoom, it) }
        }
    }

    /**
     * Bridges loginIm's Boolean result to joinChatRoom; false does nothing further because loginIm
     * has already submitted an error and tracked it.
     */
    private fun joinChatRoomIfLoggedIn(melveRenRoom: MelveRenRoom, isLoggedIn: Boolean) {
        if (isLoggedIn) {
            joinChatRoom(melveRenRoom, melveRenRoom.chat_room_id)
        }
    }

    /**
     * With a null chatRoomId nothing is entered and no event is submitted; only the tracking call
     * records the reason.
     */
    private fun joinChatRoom(melveRenRoom: MelveRenRoom?, chatRoomId: String?) {
        if (chatRoomId != null) {
            ImManager.getSdkService().enterChatRoom(chatRoomId, object : Callback<ImRoomEvent> {
                override fun onSuccess(data: ImRoomEvent) {
                    LogFactory.createLog().debugSaved(
                        tag,
                        "joinVideoLiveRoom-用户加入聊天室成功，房间ID：" + melveRenRoom?.chat_room_id, true
                    )
                    ImJoinMonitor.getInstance().onJoinSuccess(ImJoinMonitor.Scene.VIDEO_ROOM, ImJoinMonitor.ImType.NIM)
                    // The only place EnterChatRoomEvent is produced, so consumers learn of a
                    // successful join solely through this callback.
                    submit { MelveRenIMEvent.EnterChatRoomEvent() }
                    trackNimInit(true, "enter chat room success")
                }

                override fun onException(exp: Throwable?) {
                    LogFactory.createLog().debugSaved(
                        tag,
                        "joinVideoLiveRoom-用户加入聊天室错误，exception message：" + exp?.message, true
                    )
                    // Exceptions carry a Throwable and go to handleError, while onFailed carries
                    // only a code and goes to handleImFailure; both end in a toast ErrorEvent.
                    handleError(exp)
                    trackNimInit(false, "enter chat room exception")
                }

                override fun onFailed(errorCode: Int) {
                    LogFactory.createLog()
                        .debugSaved(tag, "joinVideoLiveRoom-用户加入聊天室失败，错误码：$errorCode", true)
                    handleImFailure(errorCode)
                    trackNimInit(false, "enter chat room failed code $errorCode")
                }
            })
        } else {
            trackNimInit(false, "chat room id is null")
        }
        // Written once enterChatRoom returns, whatever the outcome, and also on the null-id path.
        LogFactory.createLog().debugSaved(
            tag,
            "joinVideoLiveRoom-结束加入聊天室：" + melveRenRoom?.chat_room_id,
            true
        )
    }

    /**
     * A null room or null chat_room_id makes this a no-op; it does not stop the observers, which
     * stopImObservers handles separately.
     */
    fun leaveChatRoom(melveRenRoom: MelveRenRoom?) {
        melveRenRoom?.chat_room_id?.let { ImManager.getSdkService().exitChatRoom(it) }
    }

    /**
     * A null Throwable produces nothing: no monitor failure and no event. Otherwise the toast text
     * is the b3j resource string followed by the error message from ExceptionUtils.
     */
    private fun handleError(e: Throwable?) {
        if (e != null) {
            val errorMessage = ExceptionUtils.getErrorMessage(AppContextHolder.getContext(), e)
            ImJoinMonitor.getInstance().onJoinFailed(
                ImJoinMonitor.Scene.VIDEO_ROOM, ImJoinMonitor.ImType.NIM, "ex:$errorMessage"
            )
            val content = AppContextHolder.getContext().getString(R.string.b3j) + errorMessage
            submit { toErrorEvent(content) }
        }
    }

    private fun handleImFailure(errorCode: Int) {
        // A code unknown to ImErrorCodeUtil yields null, which becomes an empty reason below, so
        // the toast then shows only the resource text.
        val errorMessage: String? = ImErrorCodeUtil.getErrorMsg(errorCode)
        ImJoinMonitor.getInstance().onJoinFailed(
            ImJoinMonitor.Scene.VIDEO_ROOM, ImJoinMonitor.ImType.NIM, errorMessage ?: ""
        )
        // Also reached from a failed login, so a login failure is reported as an enter-room
        // failure too; with no current room every room field sent is null.
        LiveSensorsTracker.trackEnterRoomFailed(
            dataSource.room?.let { MelveRenUtils.getRoomMode(it) },
            dataSource.room?.room_id,
            dataSource.room?.expId,
            dataSource.room?.recom_id,
            "",
            LiveSensorsTracker.getCurrentPage(),
            enterRoomType = dataSource.room?.enterRoomType,
            enterRoomUuid = dataSource.room?.enterRoomUuid
        )
        val content: String = AppContextHolder.getContext().getString(R.string.b3j) + (errorMessage ?: "")
        submit { toErrorEvent(content) }
    }

    // 注册 IM 监听，流关闭时注销
    private fun imEventsFlow(): Flow<ImEvent> {
        // Each observer forwards with trySend, which never suspends; if the channel is closed or
        // its buffer is full the event is dropped and the result ignored.
        return callbackFlow {
            val chatRoomStatusObserver = object : ImObserver<ChatRoomStatusChangeData> {
                override fun onEvent(t: ChatRoomStatusChangeData?) {
                    trySend(ImEvent.ChatRoomStateChangedEvent(t))
                }
            }
            val imStatusObserver = object : ImStatusObserver<ImConnectionState> {
                override fun onEvent(t: ImConnectionState?, scence: ImConnectionType?) {
                    trySend(ImEvent.IMStateChangedEvent(t))
                }
            }
            // Forwards the whole batch, including null, for the collector to filter by session;
            // this differs from the observer below, which splits its batch.
            val chatRoomMessagesObserver = object : ImMessageObserver<CustomMsg> {
                override fun onEvent(t: List<ChatMessageWrapper<CustomMsg>>?) {
                    trySend(ImEvent.MessagesReceivedEvent(t))
                }
            }
            // Splits each batch into single events and keeps only CUSTOM messages, so a null list
            // or a list of other types emits nothing.
            val customMessagesObserver = object : ImMessageObserver<CustomMsg> {
                override fun onEvent(t: List<ChatMessageWrapper<CustomMsg>>?) {
                    if (t == null) {
                        return
                    }
                    for (message in t) {
                        if (message.messageType == MessageType.CUSTOM) {
                            trySend(ImEvent.MessageReceivedEvent(message))
                        }
                    }
                }
            }
            // Registration order matters only on failure: if one observe call throws, the ones
            // after it are never registered, yet the flow still stays open until closed.
            try {
                val sdkService = ImManager.getSdkService()
                sdkService.observeChatRoomStatus(chatRoomStatusObserver)
                sdkService.observeOnlineStatus(imStatusObserver)
                sdkService.observeChatRoomMessages(CustomMsg::class.java, chatRoomMessagesObserver)
                sdkService.observeMessages(CustomMsg::class.java, customMessagesObserver)
            } catch (e: Exception) {
                LogFactory.createLog()
                    .debugSaved(tag, "registerImObserver :: exception message = " + e.message, true)
                e.printStackTrace()
            }
            // Keeps the producer alive until the collecting job is cancelled, then tries to remove
            // all four observers, including any that failed to register.
            awaitClose {
                try {
                    val sdkService = ImManager.getSdkService()
                    sdkService.removeChatRoomStatusObserver(chatRoomStatusObserver)
                    sdkService.removeOnlineStatusObserver(imStatusObserver)
                    sdkService.removeChatRoomMessagesObserver(chatRoomMessagesObserver)
                    sdkService.removeMessagesObserver(customMessagesObserver)
                } catch (e: Exception) {
                    LogFactory.createLog()
                        .debugSaved(tag, "registerImObserver :: exception message = " + e.message, true)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The owner is not used; this only forwards to onLifecycleHook, which has an empty body.
     */
    fun onLifecycleEvent(source: LifecycleOwner?) {
        onLifecycleHook()
    }

    fun onLifecycleHook() {
    }

    private fun loginIm(onEnd: ((Boolean) -> Unit)?) {
        // In every branch onEnd runs first, so a successful login starts the room join before the
        // login-success tracking is sent.
        ImManager.login(false, true, object : Callback<ImLoginBean> {
            override fun onSuccess(data: ImLoginBean) {
                onEnd?.invoke(true)
                trackNimInit(true, "im login success")
            }

            override fun onException(exp: Throwable?) {
                onEnd?.invoke(false)
                handleError(exp)
                trackNimInit(false, "im login exception")
            }

            override fun onFailed(errorCode: Int) {
                onEnd?.invoke(false)
                handleImFailure(errorCode)
                trackNimInit(false, "im login failed code $errorCode")
            }
        })
    }

    private fun sendVideoRoomGift(
        message: ChatMessageWrapper<CustomMsg>,
        customMsg: CustomMsg
    ) {
        // Only the melveNixRecord of customMsg is inspected; the wrapper message is not read here.
        LogFactory.createLog().d(tag, "sendVideoRoomGift :: customMsg = $customMsg")
        // 过滤自己送物时自己的消息
        if (customMsg.melveNixRecord != null
            && customMsg.melveNixRecord!!.isMeSend(
                AppContextHolder.getContext(),
                ExtCurrentMember.mine(AppContextHolder.getContext())
            )
            && !customMsg.melveNixRecord!!.isVideoConsume()
            && customMsg.melveNixRecord!!.filter_yourself
        ) {
            // The own-message echo is skipped only when all three hold: the record was sent by the
            // current member, it is not a video consume, and filter_yourself is set.
            return
        }
        // A gift effect needs a record with a sender; for example, a record whose member is null
        // is logged nowhere and produces no event.
        if (customMsg.melveNixRecord != null && customMsg.melveNixRecord!!.member != null) {
            LogFactory.createLog().debugSaved(
                "giftEffect:: ",
                "$tag 收到网易送物消息 VIDEO_ROOM_GIFT，customMsg content: $customMsg",
                true
            )
            submit { toGiftEffectEvent(customMsg) }
        }
    }

    /**
     * Calling this again while the job is active only updates coroutineScope; collection runs on
     * Dispatchers.IO, so every submit from the collector happens off the main thread.
     */
    fun startImObservers(scope: CoroutineScope) {
        coroutineScope = scope
        if (imObserverJob?.isActive == true) return
        imObserverJob = scope.launch(Dispatchers.IO) {
            // A new ImEventCollector per launch; events are handled one at a time in arrival
            // order.
            imEventsFlow().collect(ImEventCollector())
        }
    }

    /**
     * Cancelling the job closes the callbackFlow, whose awaitClose block removes the SDK
     * observers.
     */
    fun stopImObservers() {
        imObserverJob?.cancel()
        imObserverJob = null
    }

    /**
     * Only the fixed tag and the success flag are always sent; reason, room_id and target_id are
     * added only when non-empty, so a missing room omits both room fields.
     */
    private fun trackNimInit(success: Boolean, reason: String?) {
        AnalyticsService.getTracker().track("/live/love_video/nim_init") {
            put("tag", "MelveRenFragment")
            put("success", success.toString())
            if (!Strings.isEmpty(reason)) {
                put("reason", reason!!)
            }
            val roomId = dataSource.room?.room_id
            if (!Strings.isEmpty(roomId)) {
                put("room_id", roomId!!)
            }
            // The target is resolved from the current room and the current member's id; with no
            // room this is null and the field is left out.
            val targetId = dataSource.room?.let {
                MelveRenUtils.getTargetMember(it, dataSource.member.id)
            }?.id
            if (!Strings.isEmpty(targetId)) {
                put("target_id", targetId!!)
            }
        }
    }

    /**
     * Pure mappers from CustomMsg fields to event types; several are identical, for example
     * toGiftEvent and toGiftEffectEvent both build GiftEvent(customMsg, true).
     */
    private fun toLoveRoomEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.LoveRoomEvent(customMsg)
    /**
     * Copies only content, current_rose, subTitle and love_deadline, so later changes to the
     * CustomMsg do not reach the event through these fields.
     */
    private fun toRoseEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.RoseEvent(customMsg.content,
        customMsg.current_rose,customMsg.subTitle,customMsg.love_deadline)
    private fun toGiftEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.GiftEvent(customMsg, true)
    private fun toLiveEndEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.LiveEndEvent(customMsg.live_id, customMsg.content)
    private fun emptyEvent(): MelveRenIMEvent = MelveRenIMEvent.EmptyEvent
    private fun toCountEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.CountEvent(customMsg.count, true)
    private fun toNoticeEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.NoticeEvent(customMsg.title, customMsg.content)
    private fun toTextEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.NoticeTextEvent(customMsg.content)
    private fun toRewardEvent(bean: VideoRewardBean?): MelveRenIMEvent = MelveRenIMEvent.RewardEvent(bean)
    private fun toEmptyRewardEvent(): MelveRenIMEvent = MelveRenIMEvent.RewardEvent(null)
    private fun toChatTextEvent(text: String?): MelveRenIMEvent = MelveRenIMEvent.ChatTextEvent(text)
    private fun toNotEnoughEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.NotEnoughEvent(customMsg.content)
    private fun toBalanceLowEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.BalanceLowEvent(
        customMsg.live_id, customMsg.remain_seconds)
    private fun toWaitStateEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.WaitStateEvent(
        customMsg.live_id, customMsg.wait_deadline, customMsg.content)
    private fun toResumeCallEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.ResumeCallEvent(
        customMsg.live_id, customMsg.resume_deadline)
    private fun toBeautyUnlockEvent(bean: BeautyEffectUnlockBean?): MelveRenIMEvent = MelveRenIMEvent.BeautyUnlockEvent(bean)
    private fun toLoveRoomMsgEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.LoveRoomEvent(customMsg)
    /**
     * Writes the msgType string and a fixed scene into the map the tracker passes in;
     * trackBreakTheRoleMsgType writes the same two keys.
     */
    private fun trackCustomMsgType(customMsg: CustomMsg, track: HashMap<String, String>) {
        track["type"] = customMsg.msgType.toString()
        track["scene"] = "MelveRenImPresenter"
    }
    private fun toBreakTheRoleEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.BreakTheRoleEvent(customMsg.break_the_role_msg)
    private fun trackBreakTheRoleMsgType(customMsg: CustomMsg, track: HashMap<String, String>) {
        track["type"] = customMsg.msgType.toString()
        track["scene"] = "MelveRenImPresenter"
    }
    private fun toMoreBreakTheRoleEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.BreakTheRoleEvent(customMsg.break_the_role_msg)
    /**
     * Every error reaches the UI as a Toast-type UiMessage wrapped in ErrorEvent.
     */
    private fun toErrorEvent(content: String): MelveRenIMEvent = MelveRenIMEvent.ErrorEvent(UiMessage(content, UiMessage.Type.Toast))
    private fun toGiftEffectEvent(customMsg: CustomMsg): MelveRenIMEvent = MelveRenIMEvent.GiftEvent(customMsg, true)

    /**
     * 处理派发 IM 消息
     */
    private fun handleImMessage(message: ChatMessageWrapper<CustomMsg>) {
        // The JSON dump for the log is built on a background thread; dispatch below continues
        // without waiting for it.
        ThreadUtils.runInBackground {
            LogFactory.createLog().debugSaved(
                tag,
                "doChatRoomMessage :: msgType = " + message.messageType + ", attachment = " + JsonUtils.toJson(
                    message.data
                ),
                true
            )
        }
        // Handles chat-room messages already matched to the room. Only LOVE_ROOM and the two gift
        // types produce events, but every CUSTOM message with data is still tracked.
        if (message.messageType == MessageType.CUSTOM) {
            val customMessage = message.data
            if (customMessage != null) {
                when (customMessage.msgType) {
                    CustomMsgType.LOVE_ROOM -> submit { toLoveRoomEvent(customMessage) }

                    // Both gift types go through the same self-echo filter and member check in
                    // sendVideoRoomGift.
                    CustomMsgType.SEND_GIFT_ROSE, CustomMsgType.LIVE_ROOM_BLIND_GIFT ->     // IM 消息 送礼通知
                        sendVideoRoomGift(message, customMessage)

                    else -> {}
                }
                trackImMessage("LiveGroupManager_doRealCustomMsg", message, customMessage)
            }
        }
    }

    /**
     * 处理IM消息相关
     */
    private fun doIMMsg(msgId: String, customMsg: CustomMsg, message: ChatMessageWrapper<CustomMsg>) {
        // Handles direct custom messages, which cover more types than chat-room messages.
        // Unmatched types submit nothing, but trackImMessage still runs for every message reaching
        // this method.
        when (customMsg.msgType) {
            CustomMsgType.LOVE_ROOM -> submit { toLoveRoomMsgEvent(customMsg) }

            // Both break-the-role variants send the same /core/im/message tracking fields and
            // build the same event type from break_the_role_msg.
            CustomMsgType.VIDEO_ROOM_BREAK_THE_ROLE -> {
                AnalyticsService.getTracker().track("/core/im/message") {
                    trackCustomMsgType(customMsg, this)
                }
                submit { toBreakTheRoleEvent(customMsg) }
            }

            CustomMsgType.MORE_VIDEO_BREAK_THE_ROLE -> {
                AnalyticsService.getTracker().track("/core/im/message") {
                    trackBreakTheRoleMsgType(customMsg, this)
                }
                submit { toMoreBreakTheRoleEvent(customMsg) }
            }

            CustomMsgType.MEMBER_CURRENT_ROSE -> submit { toRoseEvent(customMsg) }

            CustomMsgType.ONE_MINUTE_SEND_GIFT_ROSE -> {
                // Fills a missing gift sender or receiver from the outer message, mutating the
                // gift in place before submit so consumers see complete fields; values already set
                // are kept.
                customMsg.gift?.also {
                    if (it.member == null) {
                        it.member = customMsg.member
                    }
                    if (it.target == null) {
                        it.target = customMsg.target
                    }
                }
                submit { toGiftEvent(customMsg) }
            }

            CustomMsgType.LOVE_ROOM_TO_MODE -> submit { toLiveEndEvent(customMsg) }

            CustomMsgType.CHANGE_ROOM -> submit { emptyEvent() }

            // Shown directly from the collector rather than submitted, so observers of the event
            // stream never see this message.
            CustomMsgType.REFUSE_NOTICE -> ToastUtil.show("对方已拒绝")

            CustomMsgType.LOVE_ROOM_REQUEST -> submit { toCountEvent(customMsg) }

            CustomMsgType.ONE_TO_ONE_MSG_POP_WINDOW -> submit { toNoticeEvent(customMsg) }

            CustomMsgType.LOVE_ROOM_INCOME -> submit { toTextEvent(customMsg) }

            // Parses the wrapper's content, not customMsg.content. Empty content submits
            // RewardEvent(null), and a parse result that is null is passed on unchanged.
            CustomMsgType.LIVE_TASK_DURATION_PROCESS -> if (!StringUtils.isEmpty(message.content)) {
                val reward = JsonParser.fromJson(
                    message.content, VideoRewardBean::class.java
                )
                submit { toRewardEvent(reward) }
            } else {
                submit { toEmptyRewardEvent() }
            }

            CustomMsgType.COMMON_TEXT_CHAT_MSG -> {
                val chatMsg: String? = customMsg.content
                submit { toChatTextEvent(chatMsg) }
            }

            CustomMsgType.TARGET_ROSE_NOT_ENOUGH -> submit { toNotEnoughEvent(customMsg) }
            // Accepted only when the current room has a non-empty live_id equal to the message's.
            // For example, room live_id "A" and message "B" is logged and dropped, and so is any
            // message when no room is loaded.
            CustomMsgType.LOVE_LOW_BALANCE_TIP -> {
                // 只接收当前直播间的余额提醒
                val currentLiveId = dataSource.room?.live_id
                if (!Strings.isEmpty(currentLiveId) && customMsg.live_id == currentLiveId) {
                    submit { toBalanceLowEvent(customMsg) }
                } else {
                    LogFactory.createLog().i(tag, "LOVE_LOW_BALANCE_TIP ignore: msgLiveId=${customMsg.live_id}, roomLiveId=$currentLiveId")
                }
            }
            // Same live_id match as the low-balance tip, guarding the wait deadline and content.
            CustomMsgType.LOVE_WAIT_STATE -> {
                // 只接收当前直播间的等待状态
                val currentLiveId = dataSource.room?.live_id
                if (!Strings.isEmpty(currentLiveId) && customMsg.live_id == currentLiveId) {
                    submit { toWaitStateEvent(customMsg) }
                } else {
                    LogFactory.createLog().i(tag, "LOVE_WAIT_STATE ignore: msgLiveId=${customMsg.live_id}, roomLiveId=$currentLiveId")
                }
            }
            // Same live_id match again, so a resume deadline from another live session is never
            // applied.
            CustomMsgType.LOVE_RESUME_CALL -> {
                // 只接收当前直播间的恢复通话消息
                val currentLiveId = dataSource.room?.live_id
                if (!Strings.isEmpty(currentLiveId) && customMsg.live_id == currentLiveId) {
                    submit { toResumeCallEvent(customMsg) }
                } else {
                    LogFactory.createLog().i(tag, "LOVE_RESUME_CALL ignore: msgLiveId=${customMsg.live_id}, roomLiveId=$currentLiveId")
                }
            }
            // Unlike the reward case an event is always submitted; empty content gives a null
            // bean, which consumers must accept.
            CustomMsgType.BEAUTY_EFFECT_UNLOCK -> {
                val unlockBean = if (!StringUtils.isEmpty(message.content)) {
                    JsonParser.fromJson(message.content, BeautyEffectUnlockBean::class.java)
                } else {
                    null
                }
                submit { toBeautyUnlockEvent(unlockBean) }
            }
            else -> {}
        }
        trackImMessage("LiveGroupManager_doIMMsg", message, customMsg)
    }

    private fun trackImMessage(event: String, message: ChatMessageWrapper<CustomMsg>, customMsg: CustomMsg) {
        // The owner flag compares the room owner's id with the current member id; missing room
        // fields are sent as empty strings.
        ChatTrack.track(
            false,
            dataSource.room?.let { MelveRenUtils.getOwnerId(it) } == dataSource.member.id,
            dataSource.room?.room_id ?: "",
            "",
            Modes.LOVE_VIDEO_MODE.toString(),
            event,
            customMsg.msgType?.toString() ?: "",
            message.id ?: "",
            message.content ?: "",
            dataSource.room?.chat_room_id ?: ""
        )
    }

    /**
     * 处理聊天室/IM 事件，转换为直播间事件
     */
    private inner class ImEventCollector : FlowCollector<ImEvent> {
        /**
         * Each flow value is handled fully before the next is taken, because emit suspends the
         * collector.
         */
        override suspend fun emit(value: ImEvent) {
            handleImEvent(value)
        }

        private suspend fun handleImEvent(event: ImEvent) {
            when (event) {
                is ImEvent.ChatRoomStateChangedEvent -> {
                    val changeData = event.changeData
                    // Status changes for other chat rooms are dropped; when both ids are null the
                    // check passes and the null test below ends it.
                    if (changeData?.roomId != dataSource.room?.chat_room_id) {
                        return
                    }
                    if (changeData != null) {
                        LogFactory.createLog().i(
                            tag,
                            "chatRoomObserver :: chatRoomStatusChangeData.status = " + changeData.status
                                    + " roomId = " + changeData.roomId
                        )
                        // LOGINED submits a ChatBrokenEvent with empty text, UNLOGIN and
                        // NET_BROKEN submit one with a disconnect message, and other states submit
                        // nothing.
                        when (changeData.status) {
                            ImConnectionState.LOGINED -> submit { toEmptyChatEvent() }
                            ImConnectionState.UNLOGIN, ImConnectionState.NET_BROKEN -> submit { toChatBrokenEvent() }
                            else -> {}
                        }
                    }
                }

                is ImEvent.IMStateChangedEvent -> {
                    val state = event.state
                    // Either kick state submits a KickoutEvent and then a ToastEvent, in that
                    // order; all other states, including plain disconnects, are ignored here.
                    val isKickout = state == ImConnectionState.KICKOUT || state == ImConnectionState.KICK_BY_OTHER_CLIENT
                    if (state != ImConnectionState.LOGINED && isKickout) {
                        LogFactory.createLog().debugSaved(tag, "imObserver :: NET_BROKEN :: stop live", true)
                        submit { toKickoutEvent() }
                        submit { toKickoutToastEvent() }
                    }
                }

                is ImEvent.MessagesReceivedEvent -> {
                    // A null batch ends handling; messages outside a chat-room session, or for
                    // another chat room id, are skipped.
                    val messages = event.messages ?: return
                    LogFactory.createLog()
                        .debugSaved(tag, "videoLiveMsgObserver :: messages size = " + messages.size, true)
                    for (message in messages) {
                        if (SessionType.ChatRoom == message.sessionType) {
                            if (dataSource.room?.chat_room_id != message.sessionId) {
                                continue
                            }
                            handleImMessage(message)
                        }
                    }
                }

                is ImEvent.MessageReceivedEvent -> {
                    // Already limited to CUSTOM messages by the observer; the check below also
                    // guards the null-data case. A null message id is passed to doIMMsg as an
                    // empty string.
                    val message = event.message
                    LogFactory.createLog().debugSaved(
                        tag,
                        "doIMMessage :: msgType = " + message.messageType + ", attachment = " + JsonUtils.toJson(message.data),
                        true
                    )
                    if (message.messageType == MessageType.CUSTOM) {
                        val customMsg = message.data
                        if (customMsg != null) {
                            doIMMsg(message.id ?: "", customMsg, message)
                        }
                    }
                }
            }
        }


        /**
         * LOGINED reuses ChatBrokenEvent with empty toast text, so consumers must tell the two
         * cases apart by the text.
         */
        private fun toEmptyChatEvent(): MelveRenIMEvent = MelveRenIMEvent.ChatBrokenEvent(UiMessage("", UiMessage.Type.Toast))
        private fun toChatBrokenEvent(): MelveRenIMEvent = MelveRenIMEvent.ChatBrokenEvent(UiMessage("聊天室断开，请检查网络连接", UiMessage.Type.Toast))

        private fun toKickoutEvent(): MelveRenIMEvent = MelveRenIMEvent.KickoutEvent("kickout_by_im")

        /**
         * The toast text is read from the a7c resource when the event is built, using the
         * application context.
         */
        private fun toKickoutToastEvent(): MelveRenIMEvent=MelveRenIMEvent.ToastEvent(AppContextHolder.getContext().getString(R.string.a7c), true)
    }
}
