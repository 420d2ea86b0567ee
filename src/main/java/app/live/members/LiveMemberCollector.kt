/*
 * Gathers the users currently in a live room into one list of Member by checking, in turn, the
 * three-person room, the seven-person room, the PK live room and the small-team room from
 * LiveRoomHelper. Only rooms the helper returns as non-null contribute. Entries from the
 * three-person room also get a matchmaker value chosen from the room mode and the member's seat or
 * role. isMemberInRoom checks the same four sources in the same order, and each present room
 * overwrites the earlier answer.
 */
package app.live.members

import app.enter.effect.LiveRoomHelper
import com.yidui.model.ext.getStageMember
import com.yidui.model.ext.inVideoRoom
import com.yidui.model.live.toMember
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.me.bean.Member
import live.room.LiveStatusChecker
import roommode.isAudioMatchRoom
import roommode.isAudioSeatRoom
import roommode.isVideoMatchRoom
import roomtype.FamilyRoomType

/**
 * 直播间在线用户数据收集器
 *
 * 职责：
 * - 从各种直播间实现（三人房、七人房、PK直播、小队直播）中收集在线用户
 */
object LiveMemberCollector {

    /**
     * 收集当前直播间的所有在线用户
     * @return 在线用户列表（Member 统一类型）
     */
    fun collectOnlineMembers(): List<Member> {
        // Entries from all four sources are appended to this one list with no deduplication, so a
        // user found in two sources appears twice.
        val result = mutableListOf<Member>()

        // 1. 三人房用户 - 使用 LiveRoomHelper
        val liveMembers = LiveRoomHelper.getThreeVideoRoom()
        // Host, guests and voice channel members are added only when a three-person room exists.
        if (liveMembers != null) {
            val currentLiveRoom = LiveStatusChecker.getLiveRoom()
            val currentMember = liveMembers.member.convertToMember().apply {
                // Branches are tested in order, so a room that is both a match room and an audio
                // seat room gets 1, not 5.
                matchmaker = when {
                    currentLiveRoom?.isVideoMatchRoom() == true ||
                            currentLiveRoom?.isAudioMatchRoom() == true -> 1
                    currentLiveRoom?.liveMode == FamilyRoomType.THREE_MEETING.code() ||
                            currentLiveRoom?.isAudioSeatRoom() == true -> 5
                    else -> 4
                }
            }
            result.add(currentMember)

            // A null female or male guest is skipped rather than added.
            liveMembers.female?.convertToMember()?.apply { matchmaker = 3 }?.also { result.add(it) }
            liveMembers.male?.convertToMember()?.apply { matchmaker = 2 }?.also { result.add(it) }

            // 添加语音成员
            LiveStatusChecker.getChannelMembers()?.forEach { channelMember ->
                val liveRoom = LiveStatusChecker.getLiveRoom()
                // A member is kept if they are an unmuted "audio" member in any mode except
                // THREE_AUDIO_PRIVATE, or an "audience_audio" member who is not on a seat. A muted
                // "audio" member is dropped, and so is an on-seat "audience_audio" member.
                if ((!channelMember.state.isMuted && channelMember.state.type == "audio" &&
                                liveRoom?.liveMode != FamilyRoomType.THREE_AUDIO_PRIVATE.code()) ||
                        (channelMember.state.type == "audience_audio" && !channelMember.state.isOnSeat)
                ) {
                    val member = channelMember.toMember()
                    member.matchmaker = when {
                        // Only audio seat rooms look at the role: role 2 maps to 2, role 3 to 3,
                        // and any other role to 4. Every other room mode gives 4.
                        liveRoom?.isAudioSeatRoom() == true -> when (channelMember.state.role) {
                            2 -> 2
                            3 -> 3
                            else -> 4
                        }
                        else -> 4
                    }
                    result.add(member)
                }
            }
        }

        // 2. 七人房用户 - 使用 LiveRoomHelper
        LiveRoomHelper.getSevenRoom()?.run {
            // 房主
            presenter?.toMember()?.also { result.add(it) }

            // 在麦用户
            living_members?.forEach { (_, livingMember) ->
                result.add(livingMember.member.toMember())
            }
        }

        // 3. PK直播用户 - 使用 LiveRoomHelper
        LiveRoomHelper.getCurrentPkLiveRoom()?.run {
            // Values that PkLiveRoomUtils.isPkMember accepts are left out, and null values are
            // skipped by the safe calls.
            live_members?.values?.forEach { v2Member ->
                if (!PkLiveRoomUtils.isPkMember(this, v2Member?.id)) {
                    v2Member?.toMember()?.also { result.add(it) }
                }
            }
        }

        // 4. 小队直播用户 - 使用 LiveRoomHelper
        LiveRoomHelper.getSmallTeam()?.run {
            // Mic entries with no member are skipped.
            micMembersMap.values.forEach { micMemberInfo ->
                micMemberInfo.member?.toMember()?.also { result.add(it) }
            }
        }

        // Order is three-person room entries, then the seven-person room, then PK, then the small
        // team.
        return result
    }

    /**
     * 检查指定ID的用户是否在直播间
     * 以最后一个存在的直播间的查找结果为准
     * @param id 用户ID
     * @return true 如果用户在直播间
     */
    fun isMemberInRoom(id: String): Boolean {
        // The three-person result is only a starting value. For example, a user found there is
        // reported false if a seven-person room also exists and does not list them.
        var hasInRoom: Boolean = (LiveRoomHelper.getThreeVideoRoom()?.inVideoRoom(id)) != null
        LiveRoomHelper.getSevenRoom()?.let { hasInRoom = it.getStageMember(id) != null }
        LiveRoomHelper.getCurrentPkLiveRoom()?.let { hasInRoom = PkLiveRoomUtils.findPkMember(it, id) != null }
        LiveRoomHelper.getSmallTeam()?.let { hasInRoom = it.getSTLiveMemberWithId(id) != null }
        return hasInRoom
    }
}
