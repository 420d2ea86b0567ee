/*
 * Receives an invite result as action, MelveRenRoom data, a path and an untyped extra-parameter
 * map.
 */
package app.live.invite

import com.yidui.ui.live.love_video.bean.MelveRenRoom

interface InviteResultListener {

    /**
     * 情侣房间需要处理参数
     */
    fun handleResultWithInvite(
        action: Int,
        data: MelveRenRoom,
        path: String,
        extraParams: Map<String, Any>,
    )

}
