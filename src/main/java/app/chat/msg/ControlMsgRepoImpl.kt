/*
 * Turns the IM session event stream into typed live-room control messages. Each event's JSON
 * payload is read for "msgType", and one when expression maps that string to an AbsControlMsg
 * subclass filled from the payload's fields; unknown types and events without JSON become
 * OtherControlMsg. A few types only show a toast or are deliberately skipped; they return null,
 * and mapNotNull drops them. Each message that survives gets the event's raw type, privacy flag,
 * message id, timestamp and original JSON, and all of this mapping runs upstream of
 * flowOn(Dispatchers.IO). MedalSuitUpdater is a function object that one message type carries to
 * rewrite a ChannelMember's decoration fields.
 */
package app.chat.msg

import com.google.gson.reflect.TypeToken
import com.mltech.core.common.utils.ToastUtil
import com.mltech.core.liveroom.repo.bean.AbsControlMsg
import com.mltech.core.liveroom.repo.bean.AudioEffectBackground
import com.mltech.core.liveroom.repo.bean.BestFriendBean
import com.mltech.core.liveroom.repo.bean.BreakRoleRoomMsg
import com.mltech.core.liveroom.repo.bean.ConnectLiveEnterOtherTip
import com.mltech.core.liveroom.repo.bean.EmptyLivingCheckMsg
import com.mltech.core.liveroom.repo.bean.EmptyLivingCloseInviteHintMsg
import com.mltech.core.liveroom.repo.bean.EmptyLivingHintMsg
import com.mltech.core.liveroom.repo.bean.EnternRoomMsg
import com.mltech.core.liveroom.repo.bean.FamilyEndControlMsg
import com.mltech.core.liveroom.repo.bean.FamilyInfo
import com.mltech.core.liveroom.repo.bean.FamilyPkBeginControlMsg
import com.mltech.core.liveroom.repo.bean.FamilyPkBeginInfo
import com.mltech.core.liveroom.repo.bean.GameSettleBean
import com.mltech.core.liveroom.repo.bean.GiftCountBean
import com.mltech.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.mltech.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.mltech.core.liveroom.repo.bean.JoinGroupInviteMsg
import com.mltech.core.liveroom.repo.bean.KickoutMsg
import com.mltech.core.liveroom.repo.bean.LiveBroadcastEffectTip
import com.mltech.core.liveroom.repo.bean.LiveGameClose
import com.mltech.core.liveroom.repo.bean.LiveGameSettle
import com.mltech.core.liveroom.repo.bean.LiveGameStart
import com.mltech.core.liveroom.repo.bean.LiveLinkEnd
import com.mltech.core.liveroom.repo.bean.LiveLinkHint
import com.mltech.core.liveroom.repo.bean.LiveLinkInvite
import com.mltech.core.liveroom.repo.bean.LiveLinkLaunch
import com.mltech.core.liveroom.repo.bean.LiveLinkMatchFail
import com.mltech.core.liveroom.repo.bean.LiveLinkRefuse
import com.mltech.core.liveroom.repo.bean.LiveLinkStart
import com.mltech.core.liveroom.repo.bean.LiveLinkSuccessDelay
import com.mltech.core.liveroom.repo.bean.LiveRoomActivityPopWindow
import com.mltech.core.liveroom.repo.bean.LiveRoomActivityToast
import com.mltech.core.liveroom.repo.bean.LiveRoomAuthWidgetMsg
import com.mltech.core.liveroom.repo.bean.MagicEmojiMsg
import com.mltech.core.liveroom.repo.bean.MicUpdateControlMsg
import com.mltech.core.liveroom.repo.bean.OperationPositionRefreshMsg
import com.mltech.core.liveroom.repo.bean.OtherControlMsg
import com.mltech.core.liveroom.repo.bean.ReceiveApplyControlMsg
import com.mltech.core.liveroom.repo.bean.ReceiveFlowCardCountdown
import com.mltech.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.mltech.core.liveroom.repo.bean.ReceiveInviteControlMsg
import com.mltech.core.liveroom.repo.bean.ReceiveLiveCardMsg
import com.mltech.core.liveroom.repo.bean.ReceiveLiveClosedMsg
import com.mltech.core.liveroom.repo.bean.ReceiveMicInfo
import com.mltech.core.liveroom.repo.bean.ReceiveReceptionControlMsg
import com.mltech.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.mltech.core.liveroom.repo.bean.RemindReplaceMicControlMsg
import com.mltech.core.liveroom.repo.bean.ReplaceMicControlMsg
import com.mltech.core.liveroom.repo.bean.RoomNameUpdateMsg
import com.mltech.core.liveroom.repo.bean.RoomTopOffMicMembers
import com.mltech.core.liveroom.repo.bean.SetAdminMsg
import com.mltech.core.liveroom.repo.bean.ShowRelationBindMsg
import com.mltech.core.liveroom.repo.bean.SwitchElopeRoomMsg
import com.mltech.core.liveroom.repo.bean.TransRoomModeControlMsg
import com.mltech.core.liveroom.repo.bean.UpdateGiftCountMsg
import com.mltech.core.liveroom.repo.bean.UpdateLiveRoomIntimacyScoreMsg
import com.mltech.core.liveroom.repo.bean.UpdateMemberMsg
import com.mltech.core.liveroom.repo.bean.UpdateRelationLineMsg
import com.mltech.core.liveroom.repo.bean.UpdateRoomMsg
import com.mltech.core.liveroom.repo.datasource.server.response.BackgroundThemeBean
import com.mltech.data.account.bean.BaseMemberBean
import com.mltech.data.live.datasource.server.response.RoomMemberBean
import room.FamilyRoomType
import im.ImDataSource
import jsonutil.JsonParser
import kotlinx.coroutines.Dispatchers
import ktv.ChannelMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import mapper.toChannelMember
import org.json.JSONArray
import util.StringUtils

/**
 * Implements ControlMsgRepo on top of ImDataSource. It keeps no mutable state of its own, so all
 * parsing happens per event inside observeControlMsg.
 */
class ControlMsgRepoImpl(private val imDataSource: ImDataSource) : ControlMsgRepo {
    private val tag: String = ControlMsgRepoImpl::class.java.simpleName
    /**
     * Calls sessionEvents() once and chains mapNotNull and flowOn onto it. The mapping runs only
     * when the returned flow is collected, and each event yields at most one AbsControlMsg.
     * Because flowOn(Dispatchers.IO) sits after mapNotNull, both the upstream events and this
     * parsing, including the ToastUtil calls below, run on the IO dispatcher.
     */
    override fun observeControlMsg(): Flow<AbsControlMsg> =
        imDataSource.sessionEvents()
            .mapNotNull {
                val json = it.json
                // org.json's optString returns "" for a missing key, so rawType is null only when
                // json itself is null. A payload without msgType falls to the else branch and
                // becomes OtherControlMsg with rawType "".
                val rawType = json?.optString("msgType")
                val msg = if (json == null || (rawType == null)) {
                    OtherControlMsg()
                } else when(rawType) {
                    "LIVE_ROOM_LINK_SCREEN_REFUSE" -> {
                        // A missing toast_content becomes "". The START, MATCH_FAIL and END
                        // link-screen types below read the same key in the same way.
                        LiveLinkRefuse(json.optString("toast_content")?:"")
                    }
                    "GAME_START" -> {
                        // Missing string keys become "" and a missing is_bind becomes 0. The
                        // values are passed by position, so their order must match LiveGameStart's
                        // constructor parameters.
                        LiveGameStart(json.optString("mg_id"),json.optString("game_room_id"),json.optString("code_tag"),json.optString("game_owner_id"),json.optString("source"),json.optString("dimensionRatio"),json.optInt("is_bind"))
                    }
                    "GAME_SETTLE" -> {
                        // When "list" is absent or not an array, an empty list is emitted.
                        val list = ArrayList<GameSettleBean>()
                        val jarray = json.optJSONArray("list") ?: JSONArray()
                        for (i in 0 until jarray.length()) {
                            // getJSONObject throws JSONException if an entry is not an object. The
                            // exception escapes the mapNotNull lambda and propagates out of the
                            // flow to its collector.
                            val gameSettleBean = jarray.getJSONObject(i)
                            // A missing rank becomes 0 and missing strings become "". For example,
                            // the entry {"rank":1,"id":"7"} gives GameSettleBean(1, "7", "", "",
                            // "").
                            list.add(GameSettleBean(gameSettleBean.optInt("rank"),gameSettleBean.optString("id")?:"",gameSettleBean.optString("avatar_url")?:"",gameSettleBean.optString("nickname")?:"",gameSettleBean.optString("value")?:""))
                        }
                        LiveGameSettle(list)
                    }
                    "GAME_CLOSE" -> {
                        // Missing mg_id, game_room_id or source each become "".
                        LiveGameClose(json.optString("mg_id"),json.optString("game_room_id"),json.optString("source"))
                    }
                    "LIVE_ROOM_LINK_SCREEN_INVITE" -> {
                        // target is stringified through a string template. When the target object
                        // is absent, JsonParser receives the literal text "null". count_down
                        // defaults to 0, and every other missing number is also 0.
                        LiveLinkInvite(
                            json.optInt("mode"),json.optLong("live_id"),json.optLong("room_id"),JsonParser.fromJson<RoomMemberBean>("${json.optJSONObject("target")}", RoomMemberBean::class.java),json.optString("pop_tag"),json.optInt("guest_count"),json.optInt("count_down",0),json.optString("recommend_action")
                        )
                    }
                    "LIVE_ROOM_LINK_SCREEN_LAUNCH" -> {
                        // When the keys are absent, the countdown defaults to 0 and
                        // is_connect_countdown to false.
                        val duration = json.optInt("count_down",0)
                        val isLinescreenCountdown = json.optBoolean("is_connect_countdown",false)
                        // A missing recommend_avatar gives an empty list, as for
                        // LIVE_ROOM_LINK_SCREEN_HINT.
                        val avatarArr = json.optJSONArray("recommend_avatar") ?: JSONArray()
                        val avatarList = ArrayList<String>()
                        for (index in 0 until avatarArr.length()) {
                            avatarList.add(avatarArr.optString(index).toString())
                        }
                        LiveLinkLaunch(duration,isLinescreenCountdown,avatarList)
                    }
                    "LIVE_ROOM_LINK_SCREEN_HINT" -> {
                        // Uses the same avatar extraction as the LAUNCH branch but carries no
                        // countdown fields.
                        val avatarArr = json.optJSONArray("recommend_avatar") ?: JSONArray()
                        val avatarList = ArrayList<String>()
                        for (index in 0 until avatarArr.length()) {
                            avatarList.add(avatarArr.optString(index).toString())
                        }
                        LiveLinkHint(avatarList)
                    }
                    "LIVE_ROOM_LINK_SCREEN_START" -> {
                        LiveLinkStart(json.optString("toast_content")?:"")
                    }
                    "LIVE_ROOM_ALERT_MSG" -> {
                        // A missing alert_url is passed on as "".
                        LiveRoomActivityPopWindow(json.optString("alert_url"))
                    }
                    "CLOSE_LIVE_ROOM" -> {
                        val transModeStatus = json.optInt("trans_mode_status")
                        // Any other trans_mode_status, including a missing key (which optInt reads
                        // as 0), produces a close message. That message carries live_id as text.
                        if(transModeStatus == 1) {
                            //跳过关闭直播间消息
                            null
                        }else {
                            ReceiveLiveClosedMsg().apply {
                                liveId = json.optString("live_id")
                            }
                        }                      
                    }
                    "LIVE_ROOM_LINK_SCREEN_MATCH_FAIL" -> {
                        LiveLinkMatchFail(json.optString("toast_content")?:"")
                    }
                    "USER_IDENTITY_REMIND" -> {
                        // msgType is copied from the payload because the one ReceiveLiveCardMsg
                        // class also serves VIDEO_ROOM_PRIVATE_CARD, EXPERIENCE_CARD_REMIND,
                        // EXPERIENCE_CONSUME_REMIND and VIDEO_ROOM_GIFT. That field is what tells
                        // them apart. Each branch fills only the fields its own type carries, here
                        // content and sex (0 when missing).
                        ReceiveLiveCardMsg().also {
                            it.msgType = json.optString("msgType")
                            it.content = json.optString("content")
                            it.sex = json.optInt("sex")
                        }
                    }
                    "KICKOUT" -> KickoutMsg().also {
                        // Missing chat_room_id or reason each become "".
                        it.chatRoomId = json.optString("chat_room_id")
                        it.reason = json.optString("reason")
                    }
                    "LIVE_ROOM_MEMBER_UPDATE" -> {
                        val memberListStr = json.optString("member_list")
                        val list = ArrayList<String>()
                        // member_list is read with optString and then parsed, so it may arrive as
                        // JSON text inside a string. A missing key yields "", which is treated as
                        // an empty list. Each member is passed on as its own
                        // JSON string.
                        val memberList = if (memberListStr.isNullOrEmpty()) JSONArray() else JSONArray(memberListStr)
                        // JSONArray(memberListStr) throws for text that is not a JSON array, and
                        // getJSONObject throws for non-object entries. Either exception leaves the
                        // flow. A missing member_count is 0.
                        for (index in 0 until memberList.length()) {
                            list.add(memberList.getJSONObject(index).toString())
                        }
                        val liveId = json.optString("live_id")
                        val memberCount = json.optInt("member_count")
                        RoomTopOffMicMembers(liveId,list,memberCount)

                    }
                    "SET_ADMIN" -> {
                        // SET_ADMIN and CANCEL_ADMIN share SetAdminMsg and differ only in the
                        // flag: true for SET_ADMIN, false for CANCEL_ADMIN. A missing toAccount
                        // becomes "".
                        SetAdminMsg(json.optString("toAccount")?:"",true)
                    }
                    "CANCEL_ADMIN" -> {
                        SetAdminMsg(json.optString("toAccount")?:"",false)
                    }
                    "LIVE_ROOM" -> UpdateRoomMsg()
                    "EMPTY_CHECK_CLOSE_INVITE" -> {
                        // The three empty-living types read the same four keys (content,
                        // countDown, sceneType, timestamp_sec) and differ only in the class
                        // created. Missing countDown and timestamp_sec become 0.
                        EmptyLivingHintMsg(json.optString("content"),json.optInt("countDown"),json.optString("sceneType"),json.optLong("timestamp_sec"))
                    }
                    "EMPTY_CHECK_ONLY_CONTROL_CLOSE_INVITE" -> {
                        EmptyLivingCloseInviteHintMsg(json.optString("content"),json.optInt("countDown"),json.optString("sceneType"),json.optLong("timestamp_sec"))
                    }
                    "VIDEOROOM_PRIVATE_PRESENTER_EMPTY_PLAY" -> {
                        EmptyLivingCheckMsg(json.optString("content"),json.optInt("countDown"),json.optString("sceneType"),json.optLong("timestamp_sec"))
                    }
                    "LIVE_ROOM_OPERATE_MIC" -> {
                        val operation = json.optInt("operation")
                        // member is null when the payload has no member object or when JsonParser
                        // returns null. Otherwise the parsed bean is converted with
                        // toChannelMember(false). A missing operation is 0.
                        val member = json.optJSONObject("member")?.toString()?.let {
                             JsonParser.fromJson<RoomMemberBean>(it, RoomMemberBean::class.java)?.toChannelMember(false)
                        }
                        MicUpdateControlMsg(member,operation)
                    }
                    "LIVE_ROOM_AUTH_WIDGET" -> {
                        // All four numeric fields default to 0 when absent.
                        LiveRoomAuthWidgetMsg(
                            json.optInt("widget_status"),
                            json.optLong("live_id"),
                            json.optLong("member_id"),
                            json.optInt("record_duration"))
                    }
                    "REFUSE_TRANS_MODE" -> {
                        // This is a toast-only type: it shows the content and returns null, so
                        // nothing is emitted. A missing content key yields "", which is still
                        // passed to ToastUtil.show, unlike PRIVATE_NOT_PAY, which checks for
                        // emptiness first.
                        json.optString("content")?.let { ToastUtil.show(it) }
                        null
                    }
                    "TRANS_MODE_NOT_SUFFICIENT_FUNDS" -> {
                        // Behaves the same as REFUSE_TRANS_MODE: a toast and then null, so
                        // mapNotNull emits nothing.
                        json.optString("content")?.let { ToastUtil.show(it) }
                        null
                    }
                    "TRANS_ROOM_MODE" -> TransRoomModeControlMsg(
                                                                    json.optInt("room_id").toString(),
                                                                    json.optInt("to_live_id"),
                                                                    json.optInt("to_mode"),
                                                                    json.optString("male_id"),
                                                                    json.optString("female_id"))
                    "UPGRADE_ROOM_MODE" -> TransRoomModeControlMsg(
                                                                    json.optInt("to_room_id").toString(),
                                                                    json.optInt("to_live_id"),
                                                                    json.optInt("to_mode"),
                                                                    json.optString("male_id"),
                                                                    json.optString("female_id"))
                    "NOTIFY_TRANS_ROOM_MODE" -> {
                        // TRANS_ROOM_MODE reads room_id and UPGRADE_ROOM_MODE reads to_room_id,
                        // and both read it as an int and turn it into text, so a missing id
                        // becomes "0". Here room_id and live_id are read directly as strings, and
                        // a missing one gives "". A missing to_mode falls back to
                        // FamilyRoomType.THREE_VIDEO_PRIVATE's value rather than 0.
                        InviteToPrivateControlMsg(
                            json.optString("room_id"),
                            json.optString("live_id"),
                            json.optInt("current_mode"),
                            json.optInt("to_mode", FamilyRoomType.THREE_VIDEO_PRIVATE.value),
                            json.optString("content")
                        )
                    }
                    "LIVE_ROOM_LINK_SCREEN_END" -> {
                        LiveLinkEnd(json.optString("toast_content")?:"")
                    }
                    "ROOM_GIFT_SCORE_REFRESH" -> {
                        // Unlike the opt reads elsewhere, getJSONObject and getJSONArray throw
                        // JSONException when room_gift_score or refresh_member_score is missing.
                        // The exception ends the flow with that error.
                        val roomGiftScore = json.getJSONObject("room_gift_score")
                        val giftCountRefresh = roomGiftScore.getJSONArray("refresh_member_score")
                        val giftList = ArrayList<GiftCountBean>()
                        for (index in 0 until giftCountRefresh.length()) {
                            val data = giftCountRefresh.getJSONObject(index)
                            // For example, the entry {"member_id":"5","mic_id":2,"value":"30"}
                            // gives GiftCountBean("5", 2, "30"). A missing mic_id becomes 0.
                            giftList.add(GiftCountBean(data.optString("member_id"),data.optInt("mic_id"),data.optString("value")))
                        }
                        // room_id, live_id and mode come from the nested room_gift_score object,
                        // not from the top level of the payload.
                        UpdateGiftCountMsg(roomGiftScore.optString("room_id"),
                            roomGiftScore.optString("live_id"),roomGiftScore.optInt("mode"),giftList)
                    }
                    "OPERATION_POSITION_REFRESH" -> OperationPositionRefreshMsg()
                    "TRANS_ELOPE" -> SwitchElopeRoomMsg().also { msg ->
                        msg.id = json.optJSONObject("member")?.optString("id") ?: ""
                        // Both ids fall back to "" when the member or target object is absent.
                        msg.targetId = json.optJSONObject("target")?.optString("id") ?: ""
                    }

                    "PRIVATE_NOT_PAY" -> {
                        // Unlike the two toast types above, this toast is shown only when content
                        // is non-empty. null is returned either way, so nothing is emitted.
                        json.optString("content").also {
                            if (!StringUtils.isEmpty(it)) {
                                ToastUtil.show(it)
                            }
                        }
                        null
                    }
                    "ENTER_CHAT_ROOM" -> EnternRoomMsg()
                    "VIDEO_ROOM_RELATION_APPLY" -> {
                        val msg = UpdateRelationLineMsg()
                        msg.apply {
                            apply_type = json.optInt("apply_type")
                            // getJSONObject throws when member or target is missing, which ends
                            // the flow. A missing apply_type is 0.
                            memberId = json.getJSONObject("member").optString("id") ?: ""
                            targetId = json.getJSONObject("target").optString("id") ?: ""
                        }
                    }
                    "VIDEO_ROOM_PRIVATE_CARD" -> {
                        ReceiveLiveCardMsg().also {
                            it.msgType = json.optString("msgType")
                            // hasCard comes from the boolean malePrivateCard and is false when
                            // absent. priceDesc comes from room_consume_show.
                            it.hasCard = json.optBoolean("malePrivateCard")
                            it.priceDesc = json.optString("room_consume_show")
                        }
                    }
                    "EXPERIENCE_CARD_REMIND" -> {
                        ReceiveLiveCardMsg().also {
                            it.msgType = json.optString("msgType")
                            // rest_duration is in whole units that are scaled by 1000; for
                            // example, 15 becomes 15000L. Multiplying by the Long 1000L makes the
                            // product a Long, so large values do not overflow Int. A missing key
                            // gives 0.
                            it.delayTime = json.optInt("rest_duration") * 1000L
                            it.content = json.optString("content")
                            it.matchMakerContent = json.optString("matchmaker_content")
                        }
                    }
                    "EXPERIENCE_CONSUME_REMIND" -> {
                        ReceiveLiveCardMsg().also {
                            it.msgType = json.optString("msgType")
                            it.priceDesc = json.optString("room_consume_show")
                            val cardType = json.optString("card_type")
                            // newExperienceCard is true only for the exact card_type
                            // "video_private_reception_card", while hasCard is true for any
                            // non-empty card_type. Another card type therefore gives hasCard true
                            // and newExperienceCard false, and a missing card_type makes both
                            // false.
                            it.newExperienceCard = cardType == "video_private_reception_card"
                            it.hasCard = !StringUtils.isEmpty(cardType)
                            // A missing card_duration becomes 0.
                            it.duration = json.optInt("card_duration")
                        }
                    }
                    "VIDEO_ROOM_GIFT" -> {
                        ReceiveLiveCardMsg().also {
                            it.msgType = json.optString("msgType")
                            // delay_time is used as received, unlike rest_duration in
                            // EXPERIENCE_CARD_REMIND, which is multiplied by 1000.
                            it.delayTime = json.optInt("delay_time").toLong()
                            it.giftType = json.optString("gift_type")
                            // targetId stays null when melveNixRecord or its target is absent.
                            it.targetId = json.optJSONObject("melveNixRecord")?.optJSONObject("target")?.optString("id")
                        }
                    }
                    "VIDEO_ROOM_GROWUP_SCORE_CHANGE" -> {
                        // 520 is used only when the chat_room_score object is absent. If the
                        // object is present without total_intimacy, optInt gives 0.
                        val totalIntimacy = json.optJSONObject("chat_room_score")?.optInt("total_intimacy") ?: 520
                        // The anonymous TypeToken subclass captures the full Map<String, Int>
                        // type, which a plain class literal cannot express because of type
                        // erasure.
                        val type = object : TypeToken<Map<String, Int>>() {}.type
                        // idmap is itself a string holding JSON, so it is read with optString and
                        // parsed separately. When chat_room_score is absent, null is passed to
                        // JsonParser.
                        val idmap = JsonParser.fromJson<Map<String,Int>>(json.optJSONObject("chat_room_score")?.optString("idmap"), type)
                        UpdateLiveRoomIntimacyScoreMsg(idmap,totalIntimacy)
                    }
                    "LIVE_ROOM_INVITE" -> {
                        // The defaults 0 and "video" apply only when the mic object is absent. If
                        // mic exists without id or type, optInt and optString give 0 and ""
                        // instead.
                        val memberId = json.optJSONObject("mic")?.optInt("id") ?: 0
                        val memberType = json.optJSONObject("mic")?.optString("type") ?: "video"
                        // invitedEnterRoom is true only when pay_mode equals 2, and false for any
                        // other value, including a missing key. modeId is read from the simplify
                        // key, and invitedRoomId is 0 when live_room is absent.
                        val invitedEnterRoom = json.optInt("pay_mode") == 2
                        val modeId = json.optInt("simplify")
                        val invitedRoomId = json.optJSONObject("live_room")?.optInt("room_id") ?: 0
                        ReceiveInviteControlMsg(memberId,memberType,invitedEnterRoom,modeId,invitedRoomId)
                    }

                    "LIVE_ROOM_APPLY_MIC" -> {
                        // The member object is read twice: its id is taken as a string, and the
                        // whole object is re-serialized for JsonParser. A missing member gives id
                        // "" and the text "null" to the parser.
                        val memberId = json.optJSONObject("member")?.optString("id") ?: ""
                        val micId = json.optJSONObject("mic")?.optInt("id") ?: 0
                        val micType = json.optJSONObject("mic")?.optString("type") ?: "video"
                        val member = JsonParser.fromJson<RoomMemberBean>("${json.optJSONObject("member")}",
                            RoomMemberBean::class.java)
                        ReceiveApplyControlMsg(micId, micType,memberId,member)
                    }
                    "MEMBER_REPLACE_MIC_POP" -> {
                        // The mic id, mic_name and mic_icon come from mic, and the nickname comes
                        // from member. When either object is absent, its values fall back to 0 or
                        // "".
                        val receiveMicInfo = ReceiveMicInfo(json.optJSONObject("mic")?.optInt("id") ?: 0,
                            json.optJSONObject("mic")?.optString("mic_name") ?: "",
                            json.optJSONObject("member")?.optString("nickname") ?: "",
                            json.optJSONObject("mic")?.optString("mic_icon") ?: ""
                        )
                        RemindReplaceMicControlMsg(receiveMicInfo)
                    }

                    "FLOW_CARD_EFFECT" -> ReceiveFlowCardEffect().also { msg ->
                        msg.expire_time = json.optLong("expire_time", 0L)
                    }
                    "GET_FLOW_CARD_COUNTDOWN" -> ReceiveFlowCardCountdown().also { msg ->
                        msg.expire_time = json.optLong("expire_time", 0L)
                        // FLOW_CARD_EFFECT and this countdown type both default expire_time to 0.
                        // A missing is_show_bubble is false, and a missing bubble_desc is "".
                        msg.is_show_bubble = json.optBoolean("is_show_bubble", false)
                        msg.bubble_desc = json.optString("bubble_desc")
                    }
                    "INVALID_FLOW_CARD_MATCHING" -> InvalidFlowCardMatching().also { msg ->
                        msg.bubble_desc = json.optString("bubble_desc")
                    }
                    "MEMBER_REPLACE_MIC" -> {
                        // mic_type becomes the text "-1" only when the mic object is absent. A mic
                        // without mic_type gives "0". member id and medal_suit fall back to "".
                        ReplaceMicControlMsg(json.optJSONObject("member")?.optString("id")?:"",(json.optJSONObject("mic")?.optInt("mic_type")?: -1).toString(), json.optString("medal_suit")?:"")
                    }

                    "WEAR_GARLAND" -> UpdateMemberMsg(
                        memberId = json.optJSONObject("member")?.optString("id") ?: "",
                        updater = MedalSuitUpdater(
                            effectUrl = json.optJSONObject("gift")?.optString("effect_url")
                                ?: json.optJSONObject("member")?.optJSONObject("brand")?.optString("effect_url"),
                            decorate = json.optJSONObject("gift")?.optString("decorate") ?: "",
                            svgaName = json.optJSONObject("gift")?.optString("svga_name")?: "",
                            medalSuit = json.optJSONObject("gift")?.optString("medal_suit")?: "",
                        )
                    )

                    "VIDEO_ROOM_RELATION_FEEDBACK" -> {
                        // target's id and avatar_url become "" when the target object is absent.
                        // The id is written both to target_id and to the nested BaseMemberBean,
                        // and missing numeric fields are 0.
                        val bestFriendBean = BestFriendBean()
                        val memberId = json.optJSONObject("target")?.optString("id") ?: ""
                        val avatarUrl = json.optJSONObject("target")?.optString("avatar_url") ?: ""
                        bestFriendBean.apply {
                            category = json.optInt("category")
                            status = json.optInt("status")
                            gift_name = json.optString("gift_name") ?: ""
                            gift_rose_amount = json.optString("gift_rose") ?: ""
                            gift_pic_url = json.optString("gift_pic_url") ?: ""
                            category_name = json.optString("category_name") ?: ""
                            friend_level_name = json.optString("friend_level_name") ?: ""
                            friend_level = json.optInt("friend_level")
                            pay_member_config = json.optInt("pay_member_config")
                            target_id = memberId
                            target = BaseMemberBean().apply {
                                id = memberId
                                avatar_url = avatarUrl
                            }
                        }
                        RelationshipAgreeAndRefuseMsg(bestFriendBean)
                    }
                    "VIDEO_ROOM_RELATION_BIND" -> {
                        val bestFriendBean = BestFriendBean()
                        // Unlike the FEEDBACK branch, getJSONObject here throws when target is
                        // missing. This branch also copies gift_id and is_invitation_or_receive,
                        // but it does not set target_id.
                        val targetId = json.getJSONObject("target").optString("id") ?: ""
                        val targetAvatarUrl = json.getJSONObject("target").optString("avatar_url") ?: ""
                        bestFriendBean.apply {
                            category = json.optInt("category")
                            category_name = json.optString("category_name") ?: ""
                            status = json.optInt("status")
                            gift_name = json.optString("gift_name") ?: ""
                            gift_rose_amount = json.optString("gift_rose") ?: ""
                            gift_id = json.optString("gift_id") ?: ""
                            gift_pic_url = json.optString("gift_pic_url") ?: ""
                            friend_level_name = json.optString("friend_level_name") ?: ""
                            friend_level = json.optInt("friend_level")
                            is_invitation_or_receive = json.optInt("is_invitation_or_receive")
                            pay_member_config = json.optInt("pay_member_config")
                            target = BaseMemberBean().apply {
                                id = targetId
                                avatar_url = targetAvatarUrl
                            }
                        }
                        ShowRelationBindMsg(bestFriendBean)
                    }
                    "MASKED_MAGIC_EMOJI" -> MagicEmojiMsg(it.senderId, json.optString("content"))
                    "CP_ROOM_NAME_UPDATE" -> {
                        // A missing text key gives "".
                        RoomNameUpdateMsg(json.optString("text"))
                    }
                    "LIVE_ROOM_ACTIVITY_TOAST" -> {
                        // content and activity_name each become "" when missing.
                        LiveRoomActivityToast(json.optString("content"), json.optString("activity_name"))
                    }
                    "MORE_VIDEO_BREAK_THE_ROLE", "VIDEO_ROOM_BREAK_THE_ROLE" -> {
                        val banInfo = json.optJSONObject("break_the_role_msg")
                        // Both raw types map to BreakRoleRoomMsg. When break_the_role_msg is
                        // absent, msg is null, the ban period is 30000, ban_img is "" and
                        // use_avatar is false. When the object is present, a missing ban_peroid
                        // gives 0, not 30000.
                        BreakRoleRoomMsg(json.optJSONObject("break_the_role_msg")?.optString("msg"),banInfo?.optLong("ban_peroid") ?: 30000,
                            banInfo?.optString("ban_img") ?: "",
                            banInfo?.optBoolean("use_avatar") ?: false)
                    }

                    "VIDEO_ROOM_VALID_DURATION_TIP" -> {
                        // Both durations are read as strings, and each becomes "" when missing.
                        LiveBroadcastEffectTip(json.optString("continuous_duration"),json.optString("valid_duration"))
                    }
                    "LIVE_CONNECT_MATCH_DELAY_BEGIN" -> {
                        // A missing content becomes "".
                        LiveLinkSuccessDelay(json.optString("content"))
                    }
                    "LIVE_CONNECT_OPT_JUMP_ROOM_GUIDE" -> {
                        // A missing content becomes "".
                        ConnectLiveEnterOtherTip(json.optString("content"))
                    }

                    "FAMILY_PK_BEGIN" -> FamilyPkBeginControlMsg(FamilyPkBeginInfo(
                        content = json.optString("content"),
                        mineFamily = FamilyInfo(name = json.optJSONObject("mine_family")?.optString("name") ?: "",
                            avatar = json.optJSONObject("mine_family")?.optString("avatar") ?: ""),
                        targetFamily = FamilyInfo(name = json.optJSONObject("target_family")?.optString("name") ?: "",
                            avatar = json.optJSONObject("target_family")?.optString("avatar") ?: ""),
                        context = json.optString("context"),
                        entrance_icon = json.optString("entrance_icon")
                    ))

                    "FAMILY_PK_END" -> FamilyEndControlMsg()

                    "NEW_RECEPTION_POP_VIDEO_ROOM" -> {
                        // Uses the same member and mic extraction as LIVE_ROOM_APPLY_MIC, with the
                        // same fallbacks. It adds duration, which is 0 when missing.
                        val memberId = json.optJSONObject("member")?.optString("id") ?: ""
                        val micId = json.optJSONObject("mic")?.optInt("id") ?: 0
                        val micType = json.optJSONObject("mic")?.optString("type") ?: "video"
                        val duration = json.optInt("duration")
                        val member = JsonParser.fromJson<RoomMemberBean>("${json.optJSONObject("member")}",
                            RoomMemberBean::class.java)
                        ReceiveReceptionControlMsg(micId, micType,memberId,member,duration)
                    }

                    "MISSION_MIC_STYLE" -> {
                        // When mic_style is absent, all three URLs passed to BackgroundThemeBean
                        // are null. If mic_style exists but a key is missing, that URL is "".
                        AudioEffectBackground(BackgroundThemeBean(
                            json.optJSONObject("mic_style")?.optString("png_url"),json.optJSONObject("mic_style")?.optString("svga_url") ,json.optJSONObject("mic_style")?.optString("mp4_url")
                        ))
                    }

                    "INVITE_JOIN_SMALL_TEAM" -> {
                        // Team fields come from smallTeam and inviter fields from member, whose id
                        // is read from the member_id key. Each value is null when its enclosing
                        // object is absent, and desc is "" when missing.
                        JoinGroupInviteMsg(json.optJSONObject("smallTeam")?.optString("small_team_id"),
                            json.optJSONObject("smallTeam")?.optString("avatar_url"),
                            json.optJSONObject("smallTeam")?.optString("nickname"),
                            json.optJSONObject("smallTeam")?.optString("small_team_request_id"),
                            json.optJSONObject("member")?.optString("member_id"),
                            json.optJSONObject("member")?.optString("avatar_url"),
                            json.optJSONObject("member")?.optString("nickname"),
                            json.optString("desc")
                        )
                    }

                    else -> {
                        // Unrecognised msgType values, including "", still produce a message. That
                        // message carries the raw JSON set below.
                        OtherControlMsg()
                    }
                }
                // These assignments run only for non-null results. rawType becomes "" only for
                // events without JSON.
                msg?.rawType = rawType ?: ""
                msg?.isPrivate = it.isPrivate
                // A null messageId is stored as "".
                msg?.messageId = it.messageId ?: ""
                msg?.timestamp = it.timestamp
                // The original JSONObject is kept on every emitted message, so fields this mapping
                // does not extract remain readable. It is null for OtherControlMsg built from an
                // event without JSON.
                msg?.json = json
                // Returning null here, from the toast-only types or from a skipped
                // CLOSE_LIVE_ROOM, makes mapNotNull drop the event.
                msg
            }
            .flowOn(Dispatchers.IO)


    /**
     * Built by the WEAR_GARLAND branch from the gift's effect_url, decorate, svga_name and
     * medal_suit. effectUrl falls back to member.brand.effect_url only when the gift object is
     * absent, because a present gift without the key already yields "". Implementing
     * (ChannelMember) -> ChannelMember lets UpdateMemberMsg apply the change to whatever member
     * value it holds.
     */
    private class MedalSuitUpdater(
        private val effectUrl: String?,
        private val decorate: String,
        private val svgaName: String,
        private val medalSuit: String
    ) : (ChannelMember) -> ChannelMember {

        // Returns a new member through copy rather than changing oldMember. info receives the
        // effect URL (a null effectUrl becomes ""), decorate and svgaName. state is kept as it
        // was, and extras gets a "medalSuit" entry with this updater's medalSuit value.
        override fun invoke(oldMember: ChannelMember): ChannelMember {
            return oldMember.copy(
                info = oldMember.info.copy(
                    effectUrl = effectUrl ?: "",
                    decorate = decorate,
                    svgaName = svgaName
                ),
                state = oldMember.state,
                extras = oldMember.extras + ("medalSuit" to medalSuit)
            )
        }
    }
}
