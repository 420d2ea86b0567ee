/*
 * Turns the room flow into a StateFlow in scope, which drops equal consecutive states before
 * RoomStateCollector handles them.
 */
package app.liveroom.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

class RoomInitCollector(private val viewModel: LiveRoomViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        viewModel.roomRepository.roomFlow.stateIn(scope).collect(RoomStateCollector(viewModel))
    }
}
