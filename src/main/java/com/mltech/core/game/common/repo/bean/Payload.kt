package com.mltech.core.game.common.repo.bean

import android.view.View

/** The room a game is played in. */
data class Payload(
    val roomId: String? = null,
    val liveId: String? = null,
    val mode: String? = null,
    val bind: Int = 0
) {
    /** 1 when the game is bound to the room's live session. */
    fun isBind(): Int = bind
}

/** Tells the room to add the game [view], or to take the game view away when [remove] is set. */
data class AddSudGameViewState(val remove: Boolean, val view: View?)
