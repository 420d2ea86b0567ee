/*
 * Collects the room-ids flow from roomFlows into a RoomIdCollector and suspends while it runs.
 */
package live.container

class RoomIdObserverLambda(private val viewModel: LiveContainerViewModel) {
    suspend operator fun invoke() {
        viewModel.roomFlows.roomIds().collect(RoomIdCollector(viewModel))
    }
}
