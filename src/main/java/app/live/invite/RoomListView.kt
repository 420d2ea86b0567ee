package app.live.invite

import com.mltech.core.common.api.ApiResult
import com.yidui.ui.live.audio.seven.bean.Room

/**
 * 房间展示控制器
 */
interface RoomListView {

    /**
     * 展示房间，go to refresh view with room data
     */
    fun notifyViewWithData(data: List<Room>)

    /**
     * Receives the full ApiResult rather than only a message.
     */
    fun notifyViewWithEmpty(apiResult: ApiResult)

    /**
     * 刷新loading 状态
     */
    fun notifyLoadingWithVisibility(visibility: Int)

}
