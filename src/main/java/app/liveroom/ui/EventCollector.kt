/*
 * Routes each channel event: text, image and video payloads become room messages of the matching
 * type on the view model's own flows, while a gift triggers a face check report.
 */
package app.liveroom.ui

import channel.ChannelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import message.RoomMessage

class EventCollector(private val viewModel: LiveRoomViewModel, private val scope: CoroutineScope) : FlowCollector<ChannelState> {

    override suspend fun emit(value: ChannelState) {

        when (value) {
            is ChannelState.Text -> viewModel.textFlow.emit(RoomMessage(value.value, RoomMessage.Type.Default.value))

            is ChannelState.Image -> viewModel.imageFlow.emit(RoomMessage(value.value, RoomMessage.Type.Image.value))

            is ChannelState.Video -> viewModel.videoFlow.emit(RoomMessage(value.value, RoomMessage.Type.Video.value))

            is ChannelState.Gift -> {

                // mode passed to the face check, -1 when none of the roles applies
                val mode = if (viewModel.isAudio) 0 else if (viewModel.isVideo) 1 else if (viewModel.isMute) 2 else -1

                // Launched instead of awaited, so the collector returns at once and the reporter's
                // two-second delay never holds back later events.
                scope.launch(Dispatchers.Main) { FaceCheckReporter(viewModel, mode).run() }
            }
        }
    }
}
