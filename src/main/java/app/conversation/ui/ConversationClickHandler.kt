/*
 * Handles a tap on a conversation list row and picks one of three outcomes: jump into the other
 * member's live room, post a delete action, or open the conversation. The conversation opens
 * directly when the list sits inside a live room and as a dialog otherwise. setClickListener wires
 * onItemClick to the row root, and getData is invoked at tap time, not when the listener is set.
 * The room predicates classify a LiveStatus by is_live, scene_type, mode and room_id, and
 * jumpToLive tries them in a fixed order to pick a launcher. Each exit of onItemClick reports the
 * view click to the auto-track helper.
 */
package app.conversation.ui

import bus.Analytics
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import com.mltech.data.message.db.table.ConversationEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.event.EventBusManager
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.message.bean.ActionEvent
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import callback.Action0
import app.live.route.JumpUtils
import app.message.ui.ConversationUtils
import app.message.ui.PopVideoFilter
import popvideo.PopVideoRecord
import common.LiveRoomLauncher
import common.LogFactory
import app.common.track.SensorsTracker
import app.enter.effect.LiveRoomHelper
import livemode.FamilyRoomType
import validation.TextValidator
import source.ChatListSource
import app.abtest.ABNewTestUtil
import app.abtest.AbTestId
import events.RefreshEvent
import com.yidui.utils.RoomLauncher
import com.mltech.core.common.utils.ToastUtil

object ConversationClickHandler {

    private val TAG = ConversationClickHandler::class.java.simpleName

    @SensorsDataInstrumented
    fun onItemClick(
        getData: Action0<ConversationUIBean>,
        binding: UiLayoutItemConversationNormalBinding,
        isFromLive: Boolean,
        sensorTimeName: String?,
        position: Int,
        view: View
    ) {
        val data = getData.invoke()
        // A null bean still reports the click but does nothing else.
        if (data == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // Live-jump rows come before delete mode and the normal open path. They post the action
        // event, launch the room and record a separate analytics event with the other member's id.
        if (data.isAllowJumpLiveState()) {
            sendActionEvent(data)
            jumpToLive(binding.root.context, data)
            // 直播间新男免费牵线
            SensorsTracker.trackEvent(
                "AppClickEvent",
                SensorsModel.build()
                    .title("直播间新男免费牵线")
                    .hongniang_ID(data.mConversation?.otherSideMember()?.id)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // In delete mode a tap only requests deletion, skipping both the open step and the click
        // tracking below.
        if (data.mDeleteEnable) {
            sendDeleteEvent(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val pvConfig = data.mConversation?.recommendPopVideoConfig
        // The pop-video result is computed before opening so it can be passed as recomReportId.
        val popVideoEnable = PopVideoFilter.shouldShowPopVideo(
            pvConfig,
            data.mConversation?.conversationId,
            data.mConversation?.selfMember()?.id
        )
        // Any non-null config marks the pop video as shown, whether or not shouldShowPopVideo
        // allowed it.
        if (pvConfig != null) PopVideoRecord.instance.markPopped(true)
        if (isFromLive) {
            // 直接打开会话
            ConversationUtils.openConversation(
                binding.root.context,
                data.mConversation?.conversationId,
                java.lang.Boolean.TRUE,
                sensorTimeName
            )
        } else {
            val mName = data.mName
            val unReadCount = data.mUnreadCount
            val currentTimeMillis = System.currentTimeMillis()
            // This is the time since the last message. When the data is not a ConversationEntity
            // or has no timestamp, the current time is used and the delay becomes 0, so only the
            // unread count can set isPush.
            val delay = currentTimeMillis - ((data.mConversation?.data as? ConversationEntity)?.last_msg_time_new ?: currentTimeMillis)
            LogFactory.logger().v(
                TAG,
                "name :: $mName ,mUnreadCount :: $unReadCount ,delay :: $delay" +
                    " ,timeOut :: ${delay >= DateUtils.HOUR_IN_MILLIS}"
            )
            // isPush needs a matching experiment group plus either two or more unread messages or
            // at least one unread message that is an hour old. For example, 1 unread with a delay
            // of 3,700,000 ms passes (the hour is 3,600,000 ms), but 1 unread with a delay of 0
            // does not.
            val isPush = (unReadCount >= 2 || (unReadCount >= 1 && delay >= DateUtils.HOUR_IN_MILLIS))
                    && ABNewTestUtil.isGroupMatched(AbTestId.PUSH_NOTIFICATION_2)
            JumpUtils.openConversationDialog(
                data.mConversation?.conversationId,
                java.lang.Boolean.FALSE,
                isPush = isPush,
                recomReportId = popVideoEnable,
                traceId = data.mConversation?.traceId
            )
        }
        // This step and the steps below run after either open path, never after the live-jump or
        // delete exits.
        ConversationUtils.trackMessageClick(
            ConversationUtils.getConversationTypeName(data.mConversation),
            data.mUnreadCount > 0
        )
        EventBusManager.post(RefreshEvent())
        data.extra_type?.also { type ->
            if (type == "RecommendInfo_rank4" && data.mLabelShow?.any { it >= 10000 } == true) {
                trackMutualClick("消息推荐位", data.recom_id.orEmpty(), position, data.memberUiBean.id)
            }
        }
        // Click params are built from the bean and the row position and sent with the
        // message_click event.
        val params = ConversationUtils.buildClickParams(data, position)
        ConversationUtils.trackConversationClick(
            data.mConversation, "message_click", params, true
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Posts an action event targeting the row member's id. onItemClick sends it right before
     * jumping to a live room.
     */
    fun sendActionEvent(data: ConversationUIBean) {
        val event = ActionEvent()
        event.mAction = 18
        event.targetMemberId = data.memberUiBean.id
        Analytics.send(event)
    }

    fun setClickListener(
        getData: Action0<ConversationUIBean>,
        binding: UiLayoutItemConversationNormalBinding,
        isFromLive: Boolean,
        sensorTimeName: String?,
        position: Int
    ) {
        // The flags and the position are captured when the listener is set, so a tap reports the
        // position given at bind time.
        binding.root.setOnClickListener { view ->
            onItemClick(getData, binding, isFromLive, sensorTimeName, position, view)
        }
    }

    /* 是否为家族房 */
    fun isFamilyRoom(liveStatus: LiveStatus?): Boolean {
        // A null status gives false. Otherwise the member must be live, have a non-empty room id,
        // and be in a family audio scene type or a family or union hall mode.
        return liveStatus?.let {
            it.is_live && !TextValidator.isEmpty(it.room_id) && (it.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE
                    || it.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_SIX
                    || it.mode == FamilyRoomType.FAMILY_HALL.value
                    || it.mode == FamilyRoomType.UNION_HALL.value)
        } ?: false
    }

    /* 是否PK房间 */
    fun isPkRoom(liveStatus: LiveStatus?): Boolean {
        val param = liveStatus?.let {
            // True only for a live member in one of the three PK scene types with a non-empty room
            // id. A null status gives false.
            it.is_live && (
                    it.scene_type == LiveStatus.SceneType.PK_ROOM || it.scene_type == LiveStatus.SceneType.PK_ROOM_ON_MIC
                            || it.scene_type == LiveStatus.SceneType.PK_VIDEO_HALL) && !TextValidator.isEmpty(it.room_id)
        } ?: false
        LogFactory.logger().i(TAG, "isPkRoom :: param = $param")
        return param
    }

    /* 是否公开房间 */
    fun isPublicRoom(liveStatus: LiveStatus?): Boolean {
        val param = liveStatus?.let {
            // Unlike the PK and family checks, this one does not look at room_id.
            it.is_live && (it.scene_type == LiveStatus.SceneType.VIDEO_ROOM || it.scene_type == LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY)
        } ?: false
        LogFactory.logger().i(TAG, "isPublicRoom :: param = $param")
        return param
    }

    /* 是否在房间 */
    fun isRoom(liveStatus: LiveStatus?): Boolean {
        val param = liveStatus?.let {
            it.is_live && it.scene_type == LiveStatus.SceneType.ROOM
        } ?: false
        LogFactory.logger().i(TAG, "isRoom :: param = $param")
        return param
    }

    /* 是否小队房间 */
    fun isSmallTeamRoom(liveStatus: LiveStatus?): Boolean {
        val param = liveStatus?.let {
            it.is_live && it.scene_type == LiveStatus.SceneType.SMALL_TEAM
        } ?: false
        LogFactory.logger().i(TAG, "isSmallTeamRoom :: param = $param")
        return param
    }

    fun jumpToLive(context: Context, data: ConversationUIBean) {
        val liveStatus = data.liveStatus
        val member = data.memberUiBean
        // Branches are tested in order: public, then PK, then private, small-team or family. The
        // first match picks the launcher, and a status matching none leaves the tap with no
        // effect.
        when {
            // 公开直播间
            isPublicRoom(liveStatus) -> {
                // A tap on the room the user is already in only shows a toast. The non-empty check
                // stops two missing room ids from counting as the same room.
                if (!TextValidator.isEmpty(liveStatus?.room_id) && LiveRoomHelper.getCurrentLiveRoom()?.room_id == liveStatus?.room_id) {
                    LogFactory.logger().v(TAG, "jumpLive :: liveStatus?.room_id=" + liveStatus?.room_id + ", currentRoomId=" + LiveRoomHelper.getCurrentLiveRoom()?.room_id)
                    ToastUtil.showToast("已在当前直播间内")
                    return
                }
                val source = ChatListSource.RoomSourceType.CHAT_LIST_GUIDE
                RoomLauncher.launchRoom(
                    context,
                    liveStatus?.room_id.toString(),
                    VideoRoomExt.build(source.value)
                        .setFromWho(member.nickname ?: "")
                        .setFromWhoID(member.id ?: "")
                        .setFromSource(17)
                        .setRecomId(liveStatus?.recom_id)
                        .from("conversation_list_item_click")
                )
                // Only the public and PK branches record the source. The private, small-team and
                // family branch does not.
                ChatListSource.record(source.value)
            }

            // Pk直播间
            isPkRoom(liveStatus) -> {
                // The PK launcher takes a room object, so one is built holding only the room id.
                // The room mode goes along as the PK room type string.
                val pkLiveRoom = PkLiveRoom()
                pkLiveRoom.room_id = liveStatus?.room_id
                val source = ChatListSource.RoomSourceType.CHAT_LIST_GUIDE
                LiveRoomLauncher.launch(
                    context,
                    pkLiveRoom,
                    VideoRoomExt.build(source.value)
                        .setPkRoomType(liveStatus?.mode.toString())
                        .setFromSource(17)
                        .from("conversation_list_item_click")
                )
                ChatListSource.record(source.value)
            }

            // 私有直播间 小队房间 家族房间
            isRoom(liveStatus) || isSmallTeamRoom(liveStatus) || isFamilyRoom(liveStatus) -> {
                RoomLauncher.openRoom(
                    context,
                    liveStatus,
                    VideoRoomExt.build(ChatListSource.RoomSourceType.CHAT_LIST_GUIDE.value)
                        .setFromWho(member.nickname ?: "")
                        .setFromWhoID(member.id ?: "")
                        .setFromSource(17)
                        .setRecomId(liveStatus?.recom_id)
                        .from("conversation_list_item_click")
                )
            }
        }
    }

    /**
     * Posts a delete action carrying the bean's id. onItemClick calls it when the row is in delete
     * mode.
     */
    fun sendDeleteEvent(data: ConversationUIBean) {
        val event = ActionEvent().apply {
            mAction = 9
            deleteId = data.id
        }
        Analytics.send(event)
    }

    /**
     * 用户交互点击埋点上报 - 消息/会话
     * @param elementContent 元素名称
     * @param recomId 推荐id
     * @param position 列表item位置
     * @param userId 推荐用户id
     */
    private fun trackMutualClick(
        elementContent: String,
        recomId: String,
        position: Int,
        userId: String?,
    ) {
        SensorsTracker.trackEvent(
            "mutual_click_template",
            SensorsModel.build()
                .title("消息")
                .mutual_click_type("点击")
                .mutual_click_refer_page(SensorsTracker.getCurrentPage())
                .mutual_object_type("消息页_消息列表")
                .mutual_object_ID(userId)
                .recom_id(recomId)
                .element_content(elementContent)
                .module_index("$position")
        )
    }
}
