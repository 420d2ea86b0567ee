/*
 * Handles room lifecycle states, logging Init, Joined and Exit with the room text. Joined
 * refreshes app properties, calls setRoomLoading with its defaults and posts an empty room
 * message; Exit either leaves the room when forced or posts its reason and ends loading with a
 * join-failure code.
 */
package app.liveroom.ui

import channel.ChannelError.JOIN_CHAT_ROOM_FAIL
import kotlinx.coroutines.flow.FlowCollector
import log.LiveLog
import message.RoomMessage
import property.AppProperty
import roomstate.MicApply

class RoomStateCollector(private val viewModel: LiveRoomViewModel) : FlowCollector<MicApply> {

    override suspend fun emit(value: MicApply) {

        when (value) {
            is MicApply.Init -> {

                LiveLog.logger().v(viewModel.TAG, "onRoomInit :: room = ${viewModel.roomText}")
            }

            is MicApply.Joined -> {

                AppProperty.update(AppProperty.current())

                LiveLog.logger().v(viewModel.TAG, "onRoomJoined :: room = ${viewModel.roomText}")

                viewModel.setRoomLoading()

                viewModel.roomStateFlow.emit(RoomMessage("", RoomMessage.Type.Room.value))
            }

            is MicApply.Exit -> {

                LiveLog.logger().v(viewModel.TAG, "onRoomExit :: room = ${viewModel.roomText}")

                if (value.isForced) {
                    viewModel.leaveRoom(value.reason ?: "")

                    // Returning here means a forced exit posts no room message and never resets
                    // loading.
                    return
                }

                viewModel.roomStateFlow.emit(RoomMessage(value.reason ?: "", RoomMessage.Type.Room.value))

                viewModel.setRoomLoading(false, errorType = JOIN_CHAT_ROOM_FAIL.code())
            }
        }
    }
}
