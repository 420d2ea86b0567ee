/*
 * Collects the live-room flow from roomFlows into a LiveRoomCollector and suspends while the flow
 * runs.
 */
package live.container

class LiveRoomObserverLambda(private val viewModel: LiveContainerViewModel) {
    suspend operator fun invoke() {
        viewModel.roomFlows.liveRoom().collect(LiveRoomCollector(viewModel))
    }
}
