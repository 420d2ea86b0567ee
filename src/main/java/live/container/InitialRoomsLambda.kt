/*
 * Subscribes to the room-list flow from roomFlows and suspends while collecting it, ignoring each
 * list it emits.
 */
package live.container

class InitialRoomsLambda(private val viewModel: LiveContainerViewModel) {
    suspend operator fun invoke() {
        viewModel.roomFlows.roomList().collect(EmptyRoomListCollector)
    }
}
