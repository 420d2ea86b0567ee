package com.yidui.ui.live.group.manager

import com.yidui.ui.live.group.model.SmallTeam

/** Keeps what the small team room on show knows of its team. */
class LiveGroupManager(smallTeamId: String?) {

    /** The team of the room and who is in it, as last loaded. */
    class LiveGroupInfo(var smallTeam: SmallTeam?)

    @get:JvmName("liveGroupInfoValue")
    var liveGroupInfo: LiveGroupInfo? = LiveGroupInfo(SmallTeam().apply { small_team_id = smallTeamId })

    fun getLiveGroupInfo(): LiveGroupInfo? = liveGroupInfo

    fun getGroupInfo(): LiveGroupInfo? = liveGroupInfo
}
