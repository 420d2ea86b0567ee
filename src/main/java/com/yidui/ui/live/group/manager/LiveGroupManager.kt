package com.yidui.ui.live.group.manager

import com.yidui.ui.live.group.model.SmallTeam

/**
 * The small-team room the group screen shows: the team as last loaded.
 */
class LiveGroupManager {
    var liveGroupInfo: LiveGroupInfo? = null

    /** A small team's room state. */
    class LiveGroupInfo(var smallTeam: SmallTeam? = null)
}
