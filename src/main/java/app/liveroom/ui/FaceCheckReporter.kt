/*
 * Waits two seconds, then reports user, mode and room details, but only when the live
 * configuration exists with face check switched on.
 */
package app.liveroom.ui

import com.mltech.core.liveroom.config.getLiveV3Configuration
import facecheck.FaceCheckManager
import kotlinx.coroutines.delay

class FaceCheckReporter(private val viewModel: LiveRoomViewModel, private val mode: Int) {

    suspend fun run() {

        delay(2_000)

        val conf = getLiveV3Configuration()

        if (conf?.faceCheckSwitch == true) {

            // A missing room or id is sent as the string "null", and a missing mode as 0.
            FaceCheckManager.report(
                userId = viewModel.account.userId,
                mode = mode,
                roomId = viewModel.liveRoom.value?.roomId?.toString().toString(),
                liveId = viewModel.liveRoom.value?.liveId?.toString().toString(),
                liveType = viewModel.liveRoom.value?.mode ?: 0
            )
        }
    }
}
