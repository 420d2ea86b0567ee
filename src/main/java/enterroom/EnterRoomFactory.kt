/*
 * Turns an EnterLiveRoomState into an EnterRoomResult with a populated EnterRoomExt. createState
 * first calls fillRoomExt, which may create a VideoRoomExt or change the one already on the state,
 * setting from-type, source, recomId and rid from the room. createState then copies those values,
 * the room's connection data and the state flags into a new EnterRoomExt. When the state has no
 * room, only a few fields are copied from videoRoomExt.
 */
package enterroom

import util.CheckUtils
import liveroom.EnterLiveRoomState
import liveroom.EnterRoomResult
import com.mltech.data.live.bean.EnterRoomExt
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.utils.SeedRoomUtils
import source.ChatListSource.RoomSourceType

object EnterRoomFactory {

    fun createState(
        enterLiveRoomState: EnterLiveRoomState,
        roomType: Int
    ): EnterRoomResult {
        // 填充 EnterRoomExt
        val newEnterRoomExt = enterLiveRoomState.room?.let { baseLiveRoom ->
            val tempExt = fillRoomExt(enterLiveRoomState)
            // The rtc_server values win over the room's own channel_id and access_token, and an
            // empty string is the last fallback, so neither value is ever null.
            val channelId = baseLiveRoom.rtc_server?.channel_id ?: baseLiveRoom.channel_id ?: ""
            val accessToken = baseLiveRoom.rtc_server?.access_token ?: baseLiveRoom.access_token ?: ""

            // Recommendation fields come from tempExt, the output of fillRoomExt, rather than from
            // the state directly. pull_url is blanked for three-meeting and private rooms.
            EnterRoomExt(
                room_id = baseLiveRoom.room_id,
                from = tempExt?.from,
                fromSource = tempExt?.source ?: 0,
                from_who = tempExt?.fromWho,
                from_type = tempExt?.fromType,
                roomIsPrivate = baseLiveRoom.isPrivateLiveRoom,
                enter_live_room_is_pupup = tempExt?.enterRoomPopup ?: "非弹窗",
                from_who_id = tempExt?.fromWhoID,
                extRefreEvent = tempExt?.extRefreEvent,
                channelId = channelId,
                accessToken = accessToken,
                chatRoomId = enterLiveRoomState.room?.chat_room_id,
                memberId = baseLiveRoom.member?.id,
                fromPage = enterLiveRoomState.enterFrom,
                triggerId = enterLiveRoomState.enterType,
                pull_url = if (baseLiveRoom.isThreeMeetingRoom || baseLiveRoom.isPrivateLiveRoom)
                    ""
                else baseLiveRoom.pull_url,
                recomId = tempExt?.recomId,
                exp_id = baseLiveRoom.exp_id ?: "",
                rid = tempExt?.rid,
                from_seed_room_type = when {
                    // Reception takes priority over the seed-room check: a reception entry gets
                    // receptionType even when SeedRoomUtils reports seed rooms as enabled. The
                    // value is null only when neither applies.
                    enterLiveRoomState.videoRoomExt?.isReception == true -> EnterRoomExt.receptionType()
                    SeedRoomUtils.isSeedRoomEnabled() -> EnterRoomExt.liveType()
                    else -> null
                },
                is_reception = enterLiveRoomState.videoRoomExt?.isReception ?: false,
                enter_room_scene = if (baseLiveRoom.isThreeMeetingRoom)
                    EnterRoomExt.threeMeetingType()
                else EnterRoomExt.defaultType(),
                enter_live_room_from = enterLiveRoomState.videoRoomExt?.isH5EnterLiveRoom ?: "",
                boxId = enterLiveRoomState.videoRoomExt?.boxId,
                enter_live_room_is_float_reenter_room = enterLiveRoomState.videoRoomExt?.isFloatReenterRoom ?: false,
                // 仅在来源非空且不是 "default" 时记录方向
                enter_live_room_from_direction = if (!CheckUtils.isEmpty(enterLiveRoomState.videoRoomExt?.from)
                    && enterLiveRoomState.videoRoomExt?.from != "default"
                ) enterLiveRoomState.videoRoomExt?.from else "",
                from_leave_room_id = enterLiveRoomState.videoRoomExt?.lastRoomId,
                is_roomlist_to_room = enterLiveRoomState.isSlideScroll,
                lastPageFrom = tempExt?.liveEnterRoomType,
                lastHomePageTabId = tempExt?.enterRoomUuid,
                lastRoomId = tempExt?.liveRoomEnterIndex,
                gameType = tempExt?.gameType ?: 0,
                withdrawAuthOpen = tempExt?.isWithdrawAuthOpen ?: false
            )
        } ?: EnterRoomExt(
            lastPageFrom = enterLiveRoomState.videoRoomExt?.liveEnterRoomType,
            lastHomePageTabId = enterLiveRoomState.videoRoomExt?.enterRoomUuid,
            lastRoomId = enterLiveRoomState.videoRoomExt?.liveRoomEnterIndex,
            gameType = enterLiveRoomState.videoRoomExt?.gameType
                ?: 0,
            withdrawAuthOpen = enterLiveRoomState.videoRoomExt?.isWithdrawAuthOpen ?: false
        )

        // videoRoomExt here is the state's own object, possibly changed by fillRoomExt. A
        // VideoRoomExt that fillRoomExt built for a state without one feeds only enterRoomExt and
        // is not returned.
        return EnterRoomResult(
            room = enterLiveRoomState.room,
            roomType = roomType,
            enterRoomExt = newEnterRoomExt,
            videoRoomExt = enterLiveRoomState.videoRoomExt,
            enterIndex = enterLiveRoomState.enterIndex
        )
    }

    /**
     * Returns the state's VideoRoomExt, or a new one, after adjusting it from the room. With no
     * room, the state's value is returned unchanged, which may be null.
     */
    fun fillRoomExt(enterLiveRoomState: EnterLiveRoomState): VideoRoomExt? {
        // This points at the same object the state holds, so every setter below changes the
        // state's VideoRoomExt as well.
        var videoRoomExt = enterLiveRoomState.videoRoomExt
        val baseLiveRoom = enterLiveRoomState.room ?: return videoRoomExt

        // Only recommended entries get an ext created or a from-type and source set. Otherwise
        // videoRoomExt may stay null, and the later safe calls then do nothing.
        if (enterLiveRoomState.isRecommend) {
            if (videoRoomExt == null) {
                val src = if (enterLiveRoomState.isSlideScroll)
                    RoomSourceType.SLIDE_SCROLL.value
                else
                    RoomSourceType.OTHER.value
                videoRoomExt = VideoRoomExt.build(src)
            }

            // When followType is empty or the room's source is null or zero, the source is chosen
            // here. It is 0 for rooms going private. If the ext's source is still 0, it is 8 when
            // slide-scrolling and 7 otherwise; an ext with a non-zero source keeps it. Example:
            // followType "x", room source 0, not private, ext source 0, not sliding → from-type
            // "x", source 7.
            if (CheckUtils.isEmpty(baseLiveRoom.followType)
                || CheckUtils.isNullOrZero(baseLiveRoom.source)
            ) {
                if (baseLiveRoom.isToPrivate) {
                    videoRoomExt.setFromType(baseLiveRoom.followType ?: "系统推荐").setFromSource(0)
                } else if (videoRoomExt.source == 0) {
                    if (enterLiveRoomState.isSlideScroll) {
                        videoRoomExt.setFromType(baseLiveRoom.followType ?: "系统推荐")
                        videoRoomExt.setFromSource(8)
                    } else {
                        videoRoomExt.setFromType(baseLiveRoom.followType ?: "系统推荐")
                        videoRoomExt.setFromSource(7)
                    }
                }
            } else {
                // The room supplies both a followType and a non-zero source, so both are copied
                // directly.
                videoRoomExt.setFromType(baseLiveRoom.followType ?: "系统推荐").setFromSource(baseLiveRoom.source)
            }
        }

        // recomId and rid are filled only when blank, and an empty string is used when the room
        // has none. This also runs for entries that are not recommended, whenever an ext exists.
        if (CheckUtils.isEmpty(videoRoomExt?.recomId)) {
            videoRoomExt?.recomId = baseLiveRoom.recom_id ?: ""
        }
        if (CheckUtils.isEmpty(videoRoomExt?.rid)) {
            videoRoomExt?.rid = baseLiveRoom.rid ?: ""
        }
        return videoRoomExt
    }
}
