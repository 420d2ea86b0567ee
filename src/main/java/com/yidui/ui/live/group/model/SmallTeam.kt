package com.yidui.ui.live.group.model

import java.io.Serializable

/** A small team: its ids, this member's place in it, and its members. */
open class SmallTeam : Serializable {
    var small_team_id: String? = null
    var name: String? = null
    var mode: String? = null
    var small_teams_member: STLiveMember? = null
    var membersList: List<STLiveMember> = emptyList()
    /** Members on the team's mics, keyed by member id. */
    var micMembersMap: Map<String, STLiveMember> = emptyMap()

    fun getSTLiveMemberWithId(id: String?): STLiveMember? =
        if (id.isNullOrEmpty()) null else membersList.firstOrNull { it.member?.id == id }

    /** The room kind named in tracking. */
    fun getSensorsRoomModel(): String? = if (mode == SCENE_KTV) "小队KTV" else null

    companion object {
        const val SCENE_KTV = "ktv"
    }
}
