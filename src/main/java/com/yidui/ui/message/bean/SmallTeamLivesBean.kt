/*
 * Serializable holder for the live small-team list; team_list stays null until filled, and each
 * TeamList entry carries one team's id, name, avatar, online count, member, relation and desc.
 */
package com.yidui.ui.message.bean

import java.io.Serializable

/** The small teams live now, in the messages tab. */
open class SmallTeamLivesBean : Serializable {
    var team_list: List<TeamList>? = null

    class TeamList : Serializable {
        var small_team_id: String? = null
        var name: String? = null
        var avatar_url: String? = null
        var online_count: Int = 0
        var member: com.yidui.ui.me.bean.V2Member? = null
        var relation: String? = null
        var desc: String? = null
    }
}
