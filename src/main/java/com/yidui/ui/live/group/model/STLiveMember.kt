/*
 * Holds one small-team room member's data as plain mutable fields. The two leader flags are also
 * exposed under read-only names, and checkRole tests the role by equality.
 */
package com.yidui.ui.live.group.model

import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** A member of a small team's room: role, points and the room permissions they hold. */
open class STLiveMember : Serializable {

    /**
     * Each role carries its display label as value.
     */
    enum class Role(val value: String) { LEADER("队长"), MANAGER("管理员"), COMMON("成员") }

    var member: V2Member? = null
    var role: Role? = null
    var points: Int = 0
    var family_role: String? = null
    var family_leader_op: Int? = null
    var guest_room_op: Int? = null
    var live_status: LiveStatus? = null
    var challenge_steam_leader: Boolean = false
    var party_room_leader: Boolean = false

    val isChallengeSteamLeader: Boolean get() = challenge_steam_leader
    val isPartyRoomLeader: Boolean get() = party_room_leader

    /**
     * A null role matches no argument, so it returns false.
     */
    fun checkRole(role: Role): Boolean = this.role == role
}
