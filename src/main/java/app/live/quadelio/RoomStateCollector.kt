/*
 * Relays every rucksack red-dot state to the view model, setting the red dot for the package tab
 * type from the state's hasAnyDot flag, so the tab follows each emitted state.
 */
package app.live.quadelio

import app.quadelio.reddot.RucksackRedDotState
import app.room.mode.RoomTagConstants
import kotlinx.coroutines.flow.FlowCollector

class RoomStateCollector(private val viewModel: LiveQuadeLioViewModel) :
    FlowCollector<RucksackRedDotState> {
    override suspend fun emit(value: RucksackRedDotState) {
        viewModel.updateTabRedDot(
            RoomTagConstants.getPackageType(),
            value.hasAnyDot
        )
    }
}
