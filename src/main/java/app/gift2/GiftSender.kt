/*
 * Sends one gift to one live member through the appeal service and records the outcome in
 * tracking. sendGiftForScene turns the calling page name and box category into a scene string and
 * a room scene type, then hands both to sendGiftRequest. sendGiftRequest takes recommendation and
 * entry data from the room object, enqueues the request and reacts to the reply. A success
 * notifies the listener and calls reportGiftSuccess; a rejection shows a toast, may open the rose
 * purchase dialog, and logs click and room events. The birthday box type kept in the companion
 * selects several tracking labels.
 */
package app.gift2

import text.StringUtils
import dot.DotTracker
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import maputils.MapUtils
import toast.ToastUtil
import android.content.Context
import app.common.http.ApiErrorHandler
import app.common.track.GiftToastHelper
import app.common.track.SensorsTracker
import app.main.AccountManager
import app.main.PopupGuard
import com.mltech.base.dot.model.DotApiModel
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.ext.getSensorsGuestList
import com.yidui.model.live.LiveMember
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.gift.widget.GiftPage
import com.yidui.ui.gift.widget.GiftRoomType
import com.yidui.ui.gift.widget.GiftScene
import com.yidui.ui.gift.widget.SendGiftListener
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.group.model.SmallTeam
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.pay.BuyRoseHelper
import com.yidui.ui.pay.bean.BuyRoseConfig
import com.yidui.utils.ActivityUtils
import me.yidui.R
import events.SceneEvents
import chatlist.ChatListSource

/**
 * 礼物发送
 */
class GiftSender {

    /**
     * Holds the box type value that marks a birthday box. sendGiftRequest and reportGiftSuccess
     * compare the caller's type argument against it, so a type of 1 selects the birthday labels
     * and any other value, 0 by default, selects the normal ones.
     */
    companion object {
        private var BIRTHDAY_TYPE = 1

        fun getBirthdayType(): Int {
            return BIRTHDAY_TYPE
        }
    }

    /**
     * 根据scene发礼物
     * type:箱子类型,0:普通箱子,1:生日箱
     */
    fun sendGiftForScene(
        context: Context,
        gift: Gift?,
        currentMember: LiveMember?,
        sceneName: String,
        room: Any?,
        sceneId: String?,
        sendGiftListener: SendGiftListener?,
        element_content: String?,
        gifId: Int,
        boxCategory: String,
        type: Int = 0
    ) {
        // Picks a branch by matching sceneName against each page name in turn. A sceneName that
        // matches none of them falls through every branch and sends no request. The branches
        // differ only in the scene string and GiftRoomType scene type they pass on, plus the
        // member-id override for the follow page.
        if (GiftPage.LIVE_ROOM.pageName == sceneName) { //多人语聊房
            // Starts at the audio scene so that a box category outside the six listed below still
            // gives a usable scene. For example, a PK_AUDIO_ROOM box category is copied through
            // unchanged, while an unrecognised category leaves the audio value in place.
            var scene: String = GiftScene.AUDIO.value // 兜底值
            //语聊房根据房间类型不同，scene值也不同
            when (boxCategory) {
                GiftScene.AUDIO.value -> scene = GiftScene.AUDIO.value
                GiftScene.AUDIO_SEVEN.value -> scene = GiftScene.AUDIO_SEVEN.value
                GiftScene.AUDIO_SEVEN_BLIND_DATE.value -> scene = GiftScene.AUDIO_SEVEN_BLIND_DATE.value
                GiftScene.PK_VIDEO_ROOM.value -> {
                    scene = GiftScene.PK_VIDEO_ROOM.value
                }
                GiftScene.PK_AUDIO_ROOM.value -> {
                    scene = GiftScene.PK_AUDIO_ROOM.value
                }
                GiftScene.PK_VIDEO_HALL_ROOM.value -> {
                    scene = GiftScene.PK_VIDEO_HALL_ROOM.value
                }
            }
            // Every voice-room scene, including the PK video ones, is sent with the Audio room
            // scene type; only the scene string varies.
            sendGiftRequest(
                context,
                gift,
                currentMember,
                scene,
                room,
                sceneId,
                sendGiftListener,
                element_content,
                gifId,
                GiftRoomType.Audio.getSceneType(),
                type
            )
        } else if (GiftPage.CONVERSATION.pageName == sceneName) { //聊天页
            val scene: String = GiftScene.CONVERSATION.value
            sendGiftRequest(
                context,
                gift,
                currentMember,
                scene,
                room,
                sceneId,
                sendGiftListener,
                element_content,
                gifId,
                GiftRoomType.Conversation.getSceneType(),
                type
            )
        } else if (GiftPage.TEAM_CONVERSATION.pageName == sceneName) { // 小队语聊房
            val scene: String = GiftScene.TEAM_CONVERSATION.value
            sendGiftRequest(
                context,
                gift,
                currentMember,
                scene,
                room,
                sceneId,
                sendGiftListener,
                element_content,
                gifId,
                GiftRoomType.Team.getSceneType(),
                type
            )
        } else if (GiftPage.VIDEO_ROOM.pageName == sceneName) { //视频房
            // Love-video is judged by whether MelveRenActivity is showing for this context, not
            // by the room object. So the same VideoRoom can be sent with either scene type.
            val isMelveRen =
                PopupGuard.isActivityShowing(context, MelveRenActivity::class.java) // 是否真爱房

            //视频房根据房间类型不同，scene值也不同
            when (boxCategory) {
                // Interaction and party box categories keep their own scene string, and the else
                // branch maps any other category to the plain video scene. In all three cases the
                // love-video flag changes only the room scene type.
                GiftScene.INTERACT_SCENE.value -> {
                    if (isMelveRen) {
                        sendGiftRequest(
                            context,
                            gift,
                            currentMember,
                            GiftScene.INTERACT_SCENE.value,
                            room,
                            sceneId,
                            sendGiftListener,
                            element_content,
                            gifId,
                            GiftRoomType.LOVE_VIDEO_ROOM.getSceneType(),
                            type
                        )
                    } else {
                        sendGiftRequest(
                            context,
                            gift,
                            currentMember,
                            GiftScene.INTERACT_SCENE.value,
                            room,
                            sceneId,
                            sendGiftListener,
                            element_content,
                            gifId,
                            GiftRoomType.VideoRoom.getSceneType(),
                            type
                        )
                    }
                }
                GiftScene.PARTY_ROOM.value -> {
                    if (isMelveRen) {
                        sendGiftRequest(
                            context,
                            gift,
                            currentMember,
                            GiftScene.PARTY_ROOM.value,
                            room,
                            sceneId,
                            sendGiftListener,
                            element_content,
                            gifId,
                            GiftRoomType.LOVE_VIDEO_ROOM.getSceneType(),
                            type
                        )
                    } else {
                        sendGiftRequest(
                            context,
                            gift,
                            currentMember,
                            GiftScene.PARTY_ROOM.value,
                            room,
                            sceneId,
                            sendGiftListener,
                            element_content,
                            gifId,
                            GiftRoomType.VideoRoom.getSceneType(),
                            type
                        )
                    }
                }
                else -> {
                    if (isMelveRen) {
                        sendGiftRequest(
                            context,
                            gift,
                            currentMember,
                            GiftScene.VIDEO.value,
                            room,
                            sceneId,
                            sendGiftListener,
                            element_content,
                            gifId,
                            GiftRoomType.LOVE_VIDEO_ROOM.getSceneType(),
                            type
                        )
                    } else {
                        sendGiftRequest(
                            context,
                            gift,
                            currentMember,
                            GiftScene.VIDEO.value,
                            room,
                            sceneId,
                            sendGiftListener,
                            element_content,
                            gifId,
                            GiftRoomType.VideoRoom.getSceneType(),
                            type
                        )
                    }
                }
            }
        } else if (GiftPage.SMALL_TEAM.pageName == sceneName) {
            val scene: String = GiftScene.SMALL_TEAM.value
            sendGiftRequest(
                context,
                gift,
                currentMember,
                scene,
                room,
                sceneId,
                sendGiftListener,
                element_content,
                gifId,
                GiftRoomType.SmallTeam.getSceneType(),
                type
            )
        } else if (GiftPage.MINE.pageName == sceneName) {
            val scene: String = GiftScene.MINE.value
            sendGiftRequest(
                context,
                gift,
                currentMember,
                scene,
                room,
                sceneId,
                sendGiftListener,
                element_content,
                gifId,
                GiftRoomType.MINE.getSceneType(),
                type
            )
        } else if (GiftPage.MY_FOLLOW.pageName == sceneName) {
            // The follow card reuses the interaction scene and is told apart only by its
            // FOLLOW_VIDEO_ROOM_CARD scene type. The caller's sceneId is ignored here and replaced
            // by the signed-in member's own id.
            val scene: String = GiftScene.INTERACT_SCENE.value
            sendGiftRequest(
                context,
                gift,
                currentMember,
                scene,
                room,
                ExtCurrentMember.mine(context).member_id,
                sendGiftListener,
                element_content,
                gifId,
                GiftRoomType.FOLLOW_VIDEO_ROOM_CARD.getSceneType(),
                type
            )
        }
    }

    /**
     * Sends a friend-panel click event with the given element text and success flag; when content
     * is null nothing is tracked. sendGiftRequest calls it only when a Gift object was supplied,
     * passing true after an accepted send and false after a rejected one.
     */
    fun reportMutualClick(content: String?, isboole: Boolean) {
        content?.let {
            SensorsTracker.track(
                "mutual_click_template", SensorsModel.build().mutual_click_type("加好友")
                    .mutual_object_type("member")
                    .element_content(content)
                    .mutual_click_refer_page(SensorsTracker.getReferPage())
                    .is_success(isboole).title("加好友面板")
            )

        }
    }

    //礼物请求
    private fun sendGiftRequest(
        context: Context,
        gift: Gift?,
        currentMember: LiveMember?,
        scene: String,
        room: Any?,
        sceneId: String?,
        sendGiftListener: SendGiftListener?,
        element_content: String?,
        gifId: Int,
        giftSceneType: String,
        type: Int,
    ) {
        // These three values start empty and stay empty unless the room object supplies them. They
        // are captured here so the asynchronous callback below can pass them on to
        // reportGiftSuccess and to the purchase dialog.
        var mRecomId = ""
        var enterRoomType = ""
        var enterRoomUuid = ""
        if (room is VideoRoom) {
            //房间发送礼物上报
            mRecomId = room.recom_id
            enterRoomType = room.enterRoomType
            enterRoomUuid = room.enterRoomUuid
            // Chooses the dot page by the room's unvisible flag. The dot is posted for every
            // VideoRoom before the empty-scene check below, so it is sent even when the request
            // itself is then skipped.
            val pageName = if (room.unvisible) "room_3zs" else "room_3xq"
            val model = DotApiModel().page(pageName).recom_id(room.recom_id)
            DotTracker.getApi().post("/gift/", model)
        }
        // For a member card only the recommendation id is known; entry type and uuid stay empty.
        if (room is V2Member) {
            mRecomId = room.recomId
        }
        // Both strings come from the branches in sendGiftForScene. If either is empty, nothing is
        // requested, and neither the listener nor a toast is told.
        if (StringUtils.isEmpty(scene) || StringUtils.isEmpty(giftSceneType)) {
            return
        }
        // The Gift object wins over the bare id. With a gift whose gift_id is 12 and a gifId of 7,
        // 12 is sent; with a null gift, 7 is sent.
        val gitId: Int
        if (gift != null) {
            gitId = gift.gift_id
        } else {
            gitId = gifId
        }
        // Always sends a count of one. currentMember must be non-null here, because the !!
        // dereference throws NullPointerException before the call is built.
        val data = ApiErrorHandler.getAppealService().sendGift(
            gitId, currentMember!!.member_id, giftSceneType, sceneId, 1, scene, 0, 0, mRecomId
        )
        data.enqueue(object : ApiCallback<MelveNixRecord> {
            // A transport failure only shows a toast with the exception. Unlike a server-side
            // rejection, it neither opens the purchase dialog nor records any click or room event.
            override fun onFailure(call: ApiCall<MelveNixRecord>, t: Throwable) {
                ApiErrorHandler.showExceptionToast(context, "赠送失败", t)
            }

            override fun onResponse(
                call: ApiCall<MelveNixRecord>,
                response: ApiResponse<MelveNixRecord>
            ) {
                if (response.isSuccess) {
                    // Sets the boolean preference single_rose_effect_stop to true on every
                    // accepted send, before the listener runs.
                    ActivityUtils.putBoolean(context, "single_rose_effect_stop", true)
                    val bean = response.body

                    // The listener receives the recipient's member id and the response body, which
                    // may be null.
                    sendGiftListener?.let {
                        currentMember?.let { it1 -> it.onSuccess(it1.member_id, bean) }
                    }
                    // Passes the resolved gitId as the request id and the raw gifId argument
                    // separately, because reportGiftSuccess labels the send's origin by whether
                    // gifId is zero. The scene string goes into the parameter named giftSceneType.
                    reportGiftSuccess(
                        context,
                        bean,
                        currentMember,
                        sceneId,
                        scene,
                        gifId,
                        type,
                        mRecomId,
                        gitId.toString(),
                        enterRoomType,
                        enterRoomUuid
                    )
                    gift?.let {
                        //点击送礼上报
                        reportMutualClick(element_content, true)
                    }
                } else {
                    val errorBean = ApiErrorHandler.parseApiResult(response)
                    // Code 50002 is handled by toasting the string resource and opening the rose
                    // purchase dialog; any other code only toasts the server's error text.
                    if (errorBean.code == 50002) {
                        ToastUtil.showToast(context.getString(R.string.B1))
                        //弹出充值框
                        val buyReason = "click_send_gift" + "%" + giftSceneType
                        val api = "/v3/gift/$gitId"
                        // Holds the same values as the sendGift call above, in the same order,
                        // keyed by name. The map is handed to the dialog together with that path;
                        // a null gift gives a price of 0.
                        val params = MapUtils.mapOf(
                            "target_id" to currentMember.member_id,
                            "scene_type" to giftSceneType,
                            "scene_id" to sceneId,
                            "count" to 1,
                            "box_category" to scene,
                            "package_gift_id" to 0,
                            "boost_id" to 0,
                            "recomId" to mRecomId
                        )
                        BuyRoseHelper.showBuyRoseDialog(
                            context, BuyRoseConfig(
                                buyReason = buyReason,
                                sceneId = sceneId,
                                price = gift?.price ?: 0,
                                buyRoseApi = api,
                                buyRoseParams = params
                            )
                        )
                    } else {
                        ToastUtil.showToast(errorBean.error)
                    }

                    // Failure tracking runs only when a Gift object was given; a send made with a
                    // bare gifId records nothing beyond the toast.
                    gift?.let {
                        //点击送礼上报
                        reportMutualClick(element_content, false)
                        if (room is VideoRoom) {
                            val videoRoom = room as VideoRoom?
                            GiftToastHelper.trackRoomEnter(
                                videoRoom?.mode, videoRoom?.unvisible ?: false,
                                videoRoom?.audio_mic_flag ?: 0
                            )
                            // For a birthday box, the birthday event is logged instead of the
                            // owner check below.
                            if (type == getBirthdayType()) {
                                //直播间礼物生日上报
                                GiftToastHelper.trackEvent(
                                    GiftToastHelper.TrackEvent.LIVE_VIDEO_BIRTHDAY.eventName
                                )
                            } else {
                                // Compares the video room's member id with the recipient's. Equal
                                // ids log the PRESENT variant of the event; different ids or a
                                // missing room member log the plain one.
                                if (room?.member?.member_id?.equals(currentMember?.member_id) == true) {
                                    GiftToastHelper.trackEvent(
                                        GiftToastHelper.TrackEvent.SUCCEEE_REFER_SCENT_PRESENT.eventName
                                    )

                                } else {
                                    GiftToastHelper.trackEvent(
                                        GiftToastHelper.TrackEvent.SUCCEEE_REFER_SCENT.eventName
                                    )

                                }
                            }
                        } else if (room is Room) {
                            // An audio Room logs its mode and the info-card event; any other room
                            // type, V2Member included, logs nothing here.
                            GiftToastHelper.trackRoomMode(room?.mode)
                            GiftToastHelper.trackEvent(GiftToastHelper.TrackEvent.INFO_CARD_GIFT_FRIEND.eventName)
                        }
                    }
                }
            }

        })
    }

    /**
     * Builds the gift_sent_success tracking event from the server's record. Nothing is sent unless
     * the record, its gift and the signed-in member are all non-null. currentMember must also be
     * non-null, because of the !! below.
     */
    private fun reportGiftSuccess(
        context: Context,
        melveNixRecord: MelveNixRecord?,
        currentMember: LiveMember?,
        sceneId: String?,
        giftSceneType: String,
        gifId: Int,
        type: Int,
        recomId: String?,
        requestGiftId: String?,
        enterRoomType: String?,
        enterRoomUuid: String?
    ) {
        val member = ExtCurrentMember.mine(context)
        var result: String?
        if (melveNixRecord != null && melveNixRecord.gift != null && member != null) {
            // giftSceneType holds the scene string passed by sendGiftRequest, so this test matches
            // the small-team branch of sendGiftForScene. That scene takes its label from the
            // stored SmallTeam and falls back to 小队语聊 when there is no team or no label.
            result = if (giftSceneType == GiftScene.SMALL_TEAM.value) {
                val smallTeam: SmallTeam? = AccountManager.getSmallTeam(context)
                if (smallTeam != null) {
                    smallTeam.getSensorsRoomModel() ?: "小队语聊"
                } else {
                    "小队语聊"
                }
            } else {
                // Every other scene takes the current room's model, or an empty string when there
                // is no current room.
                if (GiftToastHelper.getCurrentRoom() != null) {
                    GiftToastHelper.getCurrentRoom()?.getRoomModel()
                } else {
                    ""
                }
            }
            var fromGroup: String
            // The birthday type wins. Otherwise a nonzero gifId gives 加好友面板 and zero gives 花环继续守护,
            // so a send that passed gifId 0 along with a Gift object is labelled the second way.
            if (type == BIRTHDAY_TYPE) {
                fromGroup = "生日"
            } else {
                fromGroup = if (gifId != 0) "加好友面板" else "花环继续守护"
            }

            // The video room is looked up through PopupGuard's current context rather than the
            // context argument. When no room is found, the guest list is sent as null.
            val room =
                AccountManager.getCurrentVideoRoom(PopupGuard.getCurrentContext())
            // The consumed amount is price times count, so a price of 10 with a count of 1 gives
            // 10. For a birthday box the refer event is a fixed label with a trailing space;
            // otherwise it is the current SceneEvents name.
            SensorsTracker.track(
                "gift_sent_success",
                SensorsModel.build()
                    .rose_consume_amount(melveNixRecord.gift!!.price * melveNixRecord.count)
                    .situation_type(result).room_ID(sceneId).recom_id(recomId)
                    .guest_list(room?.getSensorsGuestList(member))
                    .target_ID(currentMember!!.member_id)
                    .gift_name(melveNixRecord.gift!!.name)
                    .gift_ID("" + melveNixRecord.gift!!.gift_id)
                    .gift_request_ID(requestGiftId).gift_amount(melveNixRecord.count)
                    .gift_price(melveNixRecord.gift!!.price)
                    .target_user_state(AccountManager.getUserState(context, currentMember.member_id))
                    .user_state(AccountManager.getUserState(context, member.id))
                    .enter_type(ChatListSource.getEnterType()) //enter_type
                    .gift_sent_type(fromGroup)
                    .gift_sent_is_onface(melveNixRecord.gift!!.face_res)
                    .live_room_enter_type(enterRoomType)
                    .live_room_enter_id(enterRoomUuid)
                    .gift_sent_success_refer_event(
                        if (type == BIRTHDAY_TYPE) "直播间生日 " else SceneEvents.getEventName()
                    )
            )
        }
    }
}
