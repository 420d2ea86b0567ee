/*
 * Gathers helpers for the chat screens. Several checks read the remote config block
 * `seven_day_agility_for_new_user` and an A/B group through `AbTestManager`, and most also require
 * registration within the last 7 days. Other checks sort `MessageEntity` values by exact `msgType`
 * strings. It also decides when to show the add-friend tips dialog, posts short-lived status
 * events, launches a live room with tracking, and posts a read receipt whose callback updates the
 * database and posts events. The mutable fields `pageSource` and `comeFromType` are shared:
 * callers assign the first and `recordConversationEntry` overwrites the second.
 */
package app.message.ui

import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import abtest.AbTestManager
import analytics.Analytics
import android.content.Context
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.data.message.db.RealAppDatabase
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.event.EventBusManager
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.RelationshipStatus
import com.yidui.ui.message.bean.ChatSourceHiddenGiftsBean
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.bean.v2.ReadReceipt
import com.yidui.ui.message.bean.v2.event.EventBlock
import com.yidui.ui.message.bean.v2.event.EventMsgStatus2
import com.yidui.ui.message.event.EventChatScoreReset
import com.yidui.ui.message.view.AddFriendTipsDialog
import com.yidui.utils.ActivityUtils
import com.yidui.utils.AppConfig
import com.yidui.utils.DeviceUtils
import com.yidui.utils.RoomLauncher
import conversation.Conversation
import db.DatabaseExecutor
import app.common.http.ApiErrorHandler
import logger.LogFactory
import app.logging.LogFacade
import app.main.AppDelegate
import app.main.PopupGuard
import app.live.misc.RoseBuyHelper
import app.taskqueue.ThreadUtils
import text.StringUtils
import app.common.track.ChatTitleStore
import app.common.track.SensorsTracker
import kotlin.math.abs

object NewUserFrictionUtils {

    private val TAG = NewUserFrictionUtils::class.java.simpleName

    /**
     * Read by `openConversationRoom` for both the room type label and the tracked room type, so
     * callers must assign it first; it stays empty until assigned.
     */
    var pageSource = ""
    /**
     * Holds the value from the most recent `recordConversationEntry` call, because each call
     * overwrites it.
     */
    var comeFromType = 0



    /**
     * A null message gives a null `msgType`, which never equals the string, so the result is
     * false.
     */
    fun isMsgTaskGift(msg: MessageEntity?): Boolean {
        return msg?.msgType == "MsgTaskGift"
    }

    /**
     * Each experiment key is reported on its own, and a key that is missing or empty is skipped.
     */
    fun applyFrictionExpConfig() {
        val e1 = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user?.new_user_friction_exp_1 ?: ""
        if (!StringUtils.isEmpty(e1)) {
            AbTestManager.reportExperiment(e1, null)
        }
        val e2 = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user?.new_user_friction_exp_2 ?: ""
        if (!StringUtils.isEmpty(e2)) {
            AbTestManager.reportExperiment(e2, null)
        }
    }

    /**
     * 新用户不显示的消息
     */
    fun shouldHideInNewUserView(conversation: Conversation?): Boolean {
        val isInNewUserHideExp = isNewUserFriction()
        val param1 = ChatSourceHiddenGiftsBean.chatSource(conversation?.conversationSource)
        // Compares the source against the literal 53 exactly as the code gives it.
        val param2 = conversation?.conversationSource == 53
        LogFactory.getLogger().i(
            TAG, "isInNewUserHideView :: isNewUserExp = $isInNewUserHideExp," +
                    "param1 = $param1,param2=$param2"
        )

        // Within the experiment, the conversation is hidden when it has a hidden-gift chat
        // source or source 53.
        return isInNewUserHideExp && (param1 || param2)
    }

    /**
     * Needs both group A of experiment 1 and that group's `conversation_friend_switch` to be
     * exactly true. A missing config block or flag yields false. The next three methods follow the
     * same pattern for the other experiment and group pairs.
     */
    fun isFrictionExp1ConvSwitchA(): Boolean {
        val seven = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user
        val exp1 = seven?.new_user_friction_exp_1 ?: ""
        return AbTestManager.isInGroup(exp1, "A")
                && seven?.new_user_friction_exp_1_A?.conversation_friend_switch == true
    }

    fun isFrictionExp1ConvSwitchB(): Boolean {
        val seven = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user
        val exp1 = seven?.new_user_friction_exp_1 ?: ""
        return AbTestManager.isInGroup(exp1, "B")
                && seven?.new_user_friction_exp_1_B?.conversation_friend_switch == true
    }

    fun isFrictionExp2ConvSwitchA(): Boolean {
        val seven = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user
        val exp2 = seven?.new_user_friction_exp_2 ?: ""
        return AbTestManager.isInGroup(exp2, "A")
                && seven?.new_user_friction_exp_2_A?.conversation_friend_switch == true

    }

    fun isFrictionExp2ConvSwitchB(): Boolean {
        val seven = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user
        val exp2 = seven?.new_user_friction_exp_2 ?: ""
        return AbTestManager.isInGroup(exp2, "B")
                && seven?.new_user_friction_exp_2_B?.conversation_friend_switch == true
    }

    /**
     * The video-match checks pass only when `video_match_switch` is explicitly false, so a missing
     * flag (null) does not count. This is the opposite of the conversation-switch checks.
     */
    fun isFrictionExp1VideoMatchA(): Boolean {
        val seven = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user
        val exp1 = seven?.new_user_friction_exp_1 ?: ""
        return AbTestManager.isInGroup(exp1, "A")
                && seven?.new_user_friction_exp_1_A?.video_match_switch == false
    }

    fun isFrictionExp1VideoMatchB(): Boolean {
        val seven = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user
        val exp1 = seven?.new_user_friction_exp_1 ?: ""
        return AbTestManager.isInGroup(exp1, "B")
                && seven?.new_user_friction_exp_1_B?.video_match_switch == false
    }

    fun isFrictionExp2VideoMatchA(): Boolean {
        val seven = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user
        val exp2 = seven?.new_user_friction_exp_2 ?: ""
        return AbTestManager.isInGroup(exp2, "A")
                && seven?.new_user_friction_exp_2_A?.video_match_switch == false
    }

    fun isFrictionExp2VideoMatchB(): Boolean {
        val seven = AppConfig.getV3ModuleConfig().seven_day_agility_for_new_user
        val exp2 = seven?.new_user_friction_exp_2 ?: ""
        return AbTestManager.isInGroup(exp2, "B")
                && seven?.new_user_friction_exp_2_B?.video_match_switch == false
    }


    /**
     * 属于新用户实验
     */
    fun isNewUserFriction(): Boolean {
        // The registration window applies on top of any group check. For example, a user in
        // experiment 2 group B with the switch on but registered 8 days ago gets false.
        return (isFrictionExp1ConvSwitchA() || isFrictionExp1ConvSwitchB()
                || isFrictionExp2ConvSwitchA() || isFrictionExp2ConvSwitchB()) &&
                DeviceUtils.isRegisterWithinDays(AppContextHolder.getContext(), 7)
    }


    /**
     * 是否是文字类消息
     */
    fun isTextLikeMessage(msg: MessageEntity?): Boolean {
        // Only these four types count as text-like, and every other type, including cards and
        // gifts, returns false.
        return if (msg == null) {
            false
        } else {
            "Text" == msg.msgType || "Image" == msg.msgType
                    || "Audio" == msg.msgType || "ConsumeRecord" == msg.msgType
        }
    }

    /**
     * With a null message every comparison is against null, so the result is false.
     */
    fun isReplaceGiftMsg(msg: MessageEntity?): Boolean {
        return "ReplaceGiftProps" == msg?.msgType
                || "DoubleFace" == msg?.msgType
                || "ReplaceSpeak" == msg?.msgType
    }

    /**
     * 提示类卡片
     */
    fun isHintCardMessage(bean: MessageUIBean?): Boolean {
        val msgType = bean?.mMessage?.msgType
        // There are exactly six card types, compared case-sensitively.
        return "HintCard" == msgType ||
                "QuestCard" == msgType ||
                "HobbyQuestionCard" == msgType ||
                "RiskHint" == msgType ||
                "Hint" == msgType ||
                "Hint2" == msgType
    }

    /**
     * 新用户疲劳度实验，视频匹配开关
     */
    fun isVideoMatchFrictionEnabled(): Boolean {
        // All four flags and the registration check are evaluated before logging, with no
        // short-circuiting, so the log line always shows every value.
        val exp1a = isFrictionExp1VideoMatchA()
        val exp1b = isFrictionExp1VideoMatchB()
        val exp2a = isFrictionExp2VideoMatchA()
        val exp2b = isFrictionExp2VideoMatchB()
        val register = DeviceUtils.isRegisterWithinDays(AppContextHolder.getContext(), 7)
        LogFactory.getLogger().i(
            TAG,
            "isNewUserFrictionVideoMatchExp :: exp1a = $exp1a," +
                    "exp1b=$exp1b,exp2a=$exp2a,exp2b=$exp2b,register=$register"
        )
        return (exp1a || exp1b || exp2a || exp2b) && register
    }

    /**
     * 添加好友限制条件：注册时间不早于配置时间，性别男
     */
    fun isEligibleForAddFriend(): Boolean {
        val config = AppConfig.getV3ModuleConfig()
        // If the config time is missing, the limit becomes 0 and any registration time passes. For
        // example, limit unset (0) and `register_at` missing (0) gives 0 >= 0, so the gender check
        // alone decides.
        val limitRegisterTime = config.add_friend_limit_register_time?.let {
            iC.TimeParser.toMillis(it)
        } ?: 0L
        val member = ExtCurrentMember.mine(PopupGuard.currentContext)
        val registerTime = member.register_at?.let { iC.TimeParser.toMillis(it) } ?: 0L
        return registerTime >= limitRegisterTime && member.isMale
    }

    /**
     * 添加好友提示弹窗
     */
    fun showAddFriendTips(
        context: Context,
        relationship: RelationshipStatus?,
        isAudio: Boolean = false,
        isShow: Boolean = true
    ): Boolean {
        val condition1 = isEligibleForAddFriend()
        // A null relationship makes this condition and the next one false, so the dialog is not
        // shown.
        val condition2 = relationship?.checkRelation(RelationshipStatus.Relation.NONE) == true
        val condition3 = relationship?.showSuperLike() == true
        // With `isShow` false the method returns false even when every condition holds, and no
        // dialog is created.
        if (condition1 && (condition2 || condition3) && isShow) {
            AddFriendTipsDialog(context, isAudio).show()
            return true
        } else {
            return false
        }

    }

    fun isSelfMessage(data: MessageEntity): Boolean {
        // A message with any non-null `controlMsgContent` counts as the user's own, whoever its
        // `selfMemberId` is.
        return data.selfMemberId == ExtCurrentMember.uid() || (data.controlMsgContent != null)
    }


    fun getFirstPayBannerUrl(): String {
        val productConfig = AppConfig.getProductConfig()
        val bannerUrl = productConfig?.getFirst_pay_v2()?.getBanner_url() ?: ""
        // Returns the banner only when no rose has been bought and the URL is non-empty; otherwise
        // it returns the empty string.
        return if (!RoseBuyHelper.hasBoughtRose() && !StringUtils.isEmpty(bannerUrl)) bannerUrl else ""
    }

    fun isTimeGapOverFiveMinutes(currentTime: Long, preTime: Long): Boolean {
        // `abs` makes the argument order irrelevant. The limit is 300000 ms (5 minutes) and the
        // comparison is strict, so a gap of exactly 300000 gives false.
        val timeInterval = abs(currentTime - preTime)
        return timeInterval > 300000L
    }

    fun recordConversationEntry(conversationId: String?, comeFrom: String?) {
        // `"enter"` and `"msg"` map to 1, and anything else, including null, maps to 0.
        comeFromType = when (comeFrom) {
            "enter", "msg" -> 1
            else -> 0
        }

        // The request carries the current epoch milliseconds as a string, and the callback keeps
        // `conversationId` to update that conversation locally.
        val currentTime = System.currentTimeMillis().toString()
        ApiErrorHandler.appealService.postReadReceipt(conversationId, currentTime, comeFromType)
            .enqueue(ReadReceiptCallback(conversationId))
    }

    /**
     * 发送状态事件，3秒后恢复
     */
    fun postOnlineStatus(memberId: String?) {
        // Posts status `"1"` now and `"0"` after 3000 ms on the main thread. The delayed post is
        // never cancelled, so two calls close together each post their own reset.
        val msgStatusEvent1 = EventMsgStatus2("1", memberId)
        EventBusManager.post(msgStatusEvent1)
        ThreadUtils.runOnMain(3000) {
            val msgStatusEvent2 = EventMsgStatus2("0", memberId)
            EventBusManager.post(msgStatusEvent2)
        }
    }

    /**
     * 发送状态事件，3秒后恢复
     */
    fun postOfflineStatus(memberId: String?) {
        // Uses the same pattern as `postOnlineStatus`, but with `"11"` followed by `"10"`.
        val msgStatusEvent1 = EventMsgStatus2("11", memberId)
        EventBusManager.post(msgStatusEvent1)
        ThreadUtils.runOnMain(3000) {
            val msgStatusEvent2 = EventMsgStatus2("10", memberId)
            EventBusManager.post(msgStatusEvent2)
        }
    }

    fun openConversationRoom(context: Context, liveStatus: LiveStatus, conversation: Conversation?) {

        // The room type label is the fixed prefix plus `pageSource`, so it carries whatever value
        // a caller last assigned.
        val roomExt = VideoRoomExt.build().setFromSource(10)
            .roomtType("消息详情页_" + pageSource)
        // A missing other-side member or nickname is sent as the empty string.
        roomExt.setFromWho(conversation?.otherSideMember()?.nickname ?: "")
        roomExt.setRecomId(liveStatus.recom_id)
        RoomLauncher.enterLiveRoom(
            context, liveStatus, roomExt.setEnterRoomPupup("非弹窗"),
            "5"
        )

        // 保存申请上麦场景
        ActivityUtils.putString(
            AppDelegate.appContext,
            "pref_key_save_apply_mic_scene",
            liveStatus.scene_id,
            Analytics.AnalyticsEventType.MAIN_CONVERSATION
        )

        // 埋点：房间入口浮窗点击
        SensorsTracker.track(
            "room_entrance_float_window",
            SensorsModel.build()
                .room_entrance_float_window_room_type(pageSource)
                .title(ChatTitleStore.getChatTitle()).refer_page(
                    SensorsTracker.getReferPage()
                ).room_entrance_float_window_operation("点击")
        )
    }

    /**
     * Holds the conversation id given to the constructor so the response can update that row in
     * the database.
     */
    class ReadReceiptCallback : ApiCallback<ReadReceipt> {
        /**
         * 会话ID
         */
        private var conversationId: String? = null
        /**
         * On failure nothing happens: no database update and no events.
         */
        override fun onFailure(call: ApiCall<ReadReceipt>, t: Throwable) {}
        override fun onResponse(call: ApiCall<ReadReceipt>, response: ApiResponse<ReadReceipt>?) {
            // Only a successful response with a non-null body updates anything.
            if (null != response && response.isSuccessful) {
                val readReceipt = response.body()
                if (readReceipt != null) {
                    // The friendship level gates the chat's call buttons (FriendshipLevelManager.isFunctionLimit).
                    readReceipt.intimacy_level?.let { level ->
                        readReceipt.target_id?.let { FriendshipLevelManager.setLastFriendshipLevel(it, level) }
                    }
                    // Copied into a local `val` so the database lambda captures a fixed value
                    // instead of the mutable field.
                    val conversationId = conversationId
                    DatabaseExecutor.execute { db: RealAppDatabase ->
                        LogFacade.debug(
                            "MessageUtil",
                            "readReceipt :: $readReceipt"
                        )
                        db.memberDao().updateMember(
                                readReceipt.target_id, readReceipt.is_vip,
                                readReceipt.online, readReceipt.location,
                                ConversationUtils.duplicateNamePlate(readReceipt.nameplate)
                            )
                        // Only `online == 1` is stored as online; every other value is stored as
                        // 0.
                        val onlineStatus = if (readReceipt.online == 1) 1 else 0
                        val conversation = db.conversationDao().getConversation(conversationId)
                        var rank = readReceipt.rank
                        // Keeps a locally stored rank of 4 when the server reports 0. For example,
                        // stored 4 with receipt 0 stays 4, while stored 4 with receipt 2 becomes
                        // 2.
                        if (conversation != null && conversation.rank == 4 && readReceipt.rank == 0) {
                            rank = 4
                        }
                        // Missing intimacy level or score is written as 0.
                        db.conversationDao().updateReadReceipt(
                                conversationId, onlineStatus, rank, readReceipt.show_style,
                                readReceipt.target_read_at, readReceipt.intimacy_level ?: 0,
                                readReceipt.intimacy_score ?: 0
                            )
                    }

                    // Subscribers receive the raw receipt first, then a chat-score reset, then the
                    // block state, in that order.
                    EventBusManager.getEventBus().post(readReceipt)
                    EventBusManager.post(EventChatScoreReset(readReceipt.chat_score))

                    val eventBlock = EventBlock()
                    // The block flag comes from `is_block_chat()` on the same receipt.
                    eventBlock.block = readReceipt.is_block_chat()
                    EventBusManager.getEventBus().post(eventBlock)
                }
            }
        }

        /**
         * The secondary constructor is the only way to set `conversationId`; without it the field
         * stays null.
         */
        constructor(conversationId: String?) {
            this.conversationId = conversationId
        }
    }
}
