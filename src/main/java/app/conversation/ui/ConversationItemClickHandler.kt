/*
 * Handles taps on a conversation row's avatar. In delete mode it posts a delete event; otherwise
 * it opens the live room the contact is in, or their profile or chat, and then reports the click.
 * bindClick installs the listener, and the is*Room predicates classify the contact's LiveStatus;
 * the order in which the listener checks them decides which room kind wins. getRoomType turns the
 * same status into a tracking label.
 */
package app.conversation.ui

import callback.Action0
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.message.bean.ActionEvent
import com.yidui.ui.message.bean.ConversationUIBean
import textcheck.StringUtils
import app.live.route.JumpUtils
import app.message.ui.ConversationUtils
import live.LiveRoomLauncher
import live.LogFactory
import eventbus.EventBusManager
import roomtypes.FamilyRoomType
import prefs.SpHolder
import prefkeys.FollowKeys
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import source.ChatListSource
import modes.ModeCode
import com.yidui.utils.RoomLauncher

/** 聊天列表头像点击处理。 */
internal object ConversationItemClickHandler {
  private val TAG = ConversationItemClickHandler::class.java.simpleName

  fun bindClick(
      dataGetter: Action0<ConversationUIBean?>,
      binding: UiLayoutItemConversationNormalBinding,
      isFromLive: Boolean,
  ) {
      val context = binding.root.context
      // The bean is read through dataGetter at tap time rather than captured at bind time, so a
      // recycled holder acts on the row it currently shows.
      binding.ivHead.setOnClickListener { view ->
          val data = dataGetter.invoke()
          // Every exit path, including this one, calls trackViewOnClick so that auto-tracking sees
          // the click.
          if (data == null) {
              SensorsDataAutoTrackHelper.trackViewOnClick(view)
              return@setOnClickListener
          }
          // Delete mode takes priority over any navigation and skips the mutual-click tracking
          // below.
          if(data.mDeleteEnable){
              // 有删除按钮显示
              deleteConversation(data)
              SensorsDataAutoTrackHelper.trackViewOnClick(view)
              return@setOnClickListener
          }
          val status = data.liveStatus
          val member = data.memberUiBean
          val scenePublicRoom = isPublicRoom(status)

          // Checks run in order: public room, then PK room, then plain, small-team or family room,
          // and a status matching several goes to the first. With no live room, a row opened from
          // live goes to the member profile; otherwise the follow preference chooses between chat
          // and profile.
          if (scenePublicRoom) {
              // 公开直播间
              val roomId = status?.room_id.toString()
              val sourceType = ChatListSource.RoomSourceType.CHAT_LIST_AVATAR
              RoomLauncher.launchRoom(
                  context,
                  roomId,
                  VideoRoomExt.build(sourceType.value)
                      .setFromWho(member.nickname.orEmpty())
                      .setFromWhoID(member.id.orEmpty())
                      .setFromSource(9)
                      .setRecomId(status?.recom_id),
              )
              // The avatar source type is recorded after launch for public and PK rooms, but not
              // for the other room kinds.
              ChatListSource.recordSource(sourceType.value)
          } else if (isPkRoom(status)) {
                // PK 房
              val pkRoom = PkLiveRoom().apply {
                  room_id = status?.room_id
              }
              val sourceType = ChatListSource.RoomSourceType.CHAT_LIST_AVATAR
              LiveRoomLauncher.launch(
                  context,
                  pkRoom,
                  VideoRoomExt.build(sourceType.value).setPkRoomType(status?.mode.toString())
              )
              ChatListSource.recordSource(sourceType.value)
          } else if (isRoom(status) || isSmallTeamRoom(status) || isFamilyRoom(status)) {
              RoomLauncher.launchLiveRoom(context, status, VideoRoomExt.build()
                  .setFromWho(member.nickname.orEmpty())
                  .setFromWhoID(member.id.orEmpty())
                  .setFromSource(9)
                  .setRecomId(status?.recom_id)
              )
          } else if (isFromLive) {
              JumpUtils.gotoMemberDetail(context,member.id,"conversation_list")
          } else if (SpHolder.get().getBoolean(FollowKeys.getKey(), false)) {
              JumpUtils.openChat(data.id, false)
          } else {
              JumpUtils.gotoMemberDetail(context,member.id,"conversation_list")
          }
          // Reached after any navigation branch; the label is empty for rooms that getRoomType
          // does not name.
          val roomType = getRoomType(status)
          ConversationUtils.trackMutualClick(
              member.id,
              status?.member?.onlineState, roomType, status?.object_status
          )
          SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
  }


    /**
     * The public-room check comes before the mode checks. A null status, or a mode matching none
     * of the three codes, gives an empty string.
     */
    fun getRoomType(it: LiveStatus?): String {
        var roomType = ""
        if (isPublicRoom(it)) {
            roomType = "三方公开直播间"
        } else if (it?.mode == ModeCode.get("110")) {
            roomType = "视频个播房"
        } else if (it?.mode == ModeCode.get("111")) {
            roomType = "语音个播房"
        } else if (it?.mode == ModeCode.get("113")) {
            roomType = "视频演播室"
        }
        LogFactory.getLogger().i(TAG, "getRoomType :: roomType = $roomType")
        return roomType
    }

    /**
     * Requires a live status with a non-empty room_id, plus either a family audio scene type or a
     * family or union hall mode.
     */
    fun isFamilyRoom(liveStatus: LiveStatus?): Boolean {
        var isRoom: Boolean
        isRoom  = liveStatus != null
                && liveStatus.is_live
                && !StringUtils.isEmpty(liveStatus.room_id)
                && (liveStatus.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE
                || liveStatus.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_SIX
                || liveStatus.mode == FamilyRoomType.FAMILY_HALL.value
                || liveStatus.mode == FamilyRoomType.UNION_HALL.value)
        return isRoom
    }

    /**
     * Unlike isPublicRoom, isRoom and isSmallTeamRoom, this also requires a non-empty room_id, and
     * room_id is the only field bindClick copies into the PkLiveRoom.
     */
    fun isPkRoom(liveStatus: LiveStatus?): Boolean {
     var  isPkRoom =  liveStatus != null
                && liveStatus.is_live
                && ((liveStatus.scene_type == LiveStatus.SceneType.PK_ROOM)
                || (liveStatus.scene_type == LiveStatus.SceneType.PK_ROOM_ON_MIC
                || liveStatus.scene_type == LiveStatus.SceneType.PK_VIDEO_HALL))
                && !StringUtils.isEmpty(liveStatus.room_id)
            LogFactory.getLogger().i(TAG, "isPkRoom :: param = $isPkRoom")
        return isPkRoom
    }

    fun isPublicRoom(liveStatus: LiveStatus?): Boolean {

        var isPublic =  liveStatus != null && liveStatus.is_live && (liveStatus.scene_type == LiveStatus.SceneType.VIDEO_ROOM
                || liveStatus.scene_type == LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY)
            LogFactory.getLogger().i(TAG, "isPublicRoom :: param = $isPublic")
        return isPublic
    }

    fun isRoom(liveStatus: LiveStatus?): Boolean {
        var isRoom =  liveStatus != null && liveStatus.is_live && liveStatus.scene_type == LiveStatus.SceneType.ROOM
            LogFactory.getLogger().i(TAG, "isRoom :: param = $isRoom")
        return isRoom
    }

    fun isSmallTeamRoom(liveStatus: LiveStatus?): Boolean {
        var isSmallTeam =  liveStatus != null && liveStatus.is_live && liveStatus.scene_type == LiveStatus.SceneType.SMALL_TEAM
            LogFactory.getLogger().i(TAG, "isSmallTeamRoom :: param = $isSmallTeam")
        return isSmallTeam
    }

    /**
     * Posts an ActionEvent with action 9 and the conversation id on the event bus; this method
     * removes nothing itself.
     */
    fun deleteConversation(data: ConversationUIBean){
        ActionEvent().let {
            it.mAction = 9
            it.deleteId = data.id
            EventBusManager.post(it)
        }
    }
}
