/*
 * Collects room-list emissions and drops them, so a room-list flow stays subscribed without
 * anything acting on its contents.
 */
package live.container

object EmptyRoomListCollector : kotlinx.coroutines.flow.FlowCollector<List<com.yidui.ui.live.base.model.BaseLiveRoom>> {
    override suspend fun emit(value: List<com.yidui.ui.live.base.model.BaseLiveRoom>) = collectRooms(value)

    // 只保持订阅，不处理房间列表
    private suspend fun collectRooms(list: List<com.yidui.ui.live.base.model.BaseLiveRoom>) {
    }
}
