/*
 * Collects the repository event flow into an EventCollector that launches its gift work in scope.
 */
package app.liveroom.ui

import kotlinx.coroutines.CoroutineScope

class EventFlowCollector(private val viewModel: LiveRoomViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        viewModel.roomRepository.eventFlow.collect(EventCollector(viewModel, scope))
    }
}
