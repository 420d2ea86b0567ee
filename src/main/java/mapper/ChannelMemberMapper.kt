package mapper

import com.mltech.data.live.datasource.server.response.RoomMemberBean
import ktv.ChannelMember

/** The room member as a member of the room's RTC channel, muted or not. */
fun RoomMemberBean.toChannelMember(isMute: Boolean): ChannelMember = ChannelMember(
    info = ChannelMember.MemberInfo(
        id = id.orEmpty(),
        nickname = nickname.orEmpty(),
        avatarUrl = avatar_url.orEmpty(),
        sex = sex
    ),
    state = ChannelMember.MemberState(type = mic?.type.orEmpty(), seat = mic?.id ?: 0, isMute = isMute)
)
