/*
 * Collects the repository mode flow, letting every emission refresh the audience title through
 * AudienceSwitchCollector.
 */
package app.liveroom.ui

import kotlinx.coroutines.CoroutineScope

class ModeFlowCollector(private val viewModel: LiveRoomViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        viewModel.roomRepository.modeFlow.collect(AudienceSwitchCollector(viewModel))
    }
}
