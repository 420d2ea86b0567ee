/*
 * Collects repository room updates into RoomValueCollector, which fills roomValue only while it is
 * still null.
 */
package app.liveroom.ui

import kotlinx.coroutines.CoroutineScope

class RoomValueUpdater(private val viewModel: LiveRoomViewModel) {

    suspend fun update(scope: CoroutineScope) {
        viewModel.roomRepository.roomUpdateFlow.collect(RoomValueCollector(viewModel))
    }
}
