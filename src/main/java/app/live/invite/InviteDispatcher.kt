/*
 * Sends a room invite; unlike InviteController.handleInvite, every argument is required and
 * non-null, and cb receives the outcome.
 */
package app.live.invite

import com.yidui.ui.live.love_video.bean.MelveRenRoom

interface InviteDispatcher {

    fun inviteToRoom(
        id: String,
        action: Int,
        melveRenRoom: MelveRenRoom,
        source: Int,
        scene: String,
        uniqueId: String,
        pushId: String,
        callSource: String,
        agreeFrom: String,
        cb: (Boolean, Any) -> Unit,
    )

}
