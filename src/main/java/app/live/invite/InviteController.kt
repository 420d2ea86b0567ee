package app.live.invite

import com.yidui.ui.live.love_video.bean.MelveRenRoom
import permission.PermissionItem

interface InviteController {

    /**
     * 检测通话权限
     */
    fun requestPermissions(
        permissions: Array<PermissionItem>,
        cb: (Boolean, List<String>) -> Unit,
    )

    /**
     * Only source, scene, uniqueId, callSource and agreeFrom have defaults; id, action,
     * melveRenRoom and pushId must always be passed.
     */
    fun handleInvite(
        id: String,
        action: Int,
        melveRenRoom: MelveRenRoom,
        source: Int = 0,
        scene: String? = null,
        uniqueId: String? = null,
        pushId: String,
        callSource: String? = null,
        agreeFrom: String? = null,
    )

    /**
     * chatSource is the only nullable parameter; onSuccess takes no arguments and this signature
     * has no failure callback.
     */
    fun enterLiveRoom(
        roomId: String,
        mode: String,
        liveId: String,
        targetId: String,
        chatSource: Int?,
        scene: String,
        micType: String,
        onSuccess: () -> Unit,
    )

}
