/*
 * Turns each non-empty batch of rooms into their room_id values, with null rooms giving null ids.
 * It then runs RoomRemovalLambda on the main dispatcher. Empty batches are skipped.
 */
package live.container

import com.yidui.ui.live.base.model.BaseLiveRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RoomIdCollector(private val viewModel: LiveContainerViewModel) : FlowCollector<List<BaseLiveRoom?>> {
    override suspend fun emit(value: List<BaseLiveRoom?>) = collectRoomIds(value)

    private suspend fun collectRoomIds(list: List<BaseLiveRoom?>) {
        if (list.isNotEmpty()) {
            val ids = list.map { it?.room_id }
            withContext(Dispatchers.Main) { RoomRemovalLambda(viewModel, ids)() }
        }
    }
}
