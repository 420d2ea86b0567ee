/*
 * Collects the added-rooms flow from roomFlows into a RoomAddedCollector and suspends while it
 * runs.
 */
package live.container

class RoomAddedObserverLambda(private val viewModel: LiveContainerViewModel) {
    suspend operator fun invoke() {
        viewModel.roomFlows.addedRooms().collect(RoomAddedCollector(viewModel))
    }
}
