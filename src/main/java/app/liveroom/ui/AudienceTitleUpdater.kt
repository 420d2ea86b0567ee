/*
 * Waits for the view model's title job, then sets the title of non-audio rooms from the first
 * matching guest or link flag.
 */
package app.liveroom.ui

class AudienceTitleUpdater(private val viewModel: LiveRoomViewModel) {

    suspend fun run() {

        viewModel.titleJob.await()

        if (!viewModel.isAudio) {

            viewModel.title = when {

                viewModel.isVideoGuest -> "视频嘉宾"

                viewModel.isVoiceGuest -> "语音嘉宾"

                viewModel.isVoiceLink -> {
                    viewModel.voiceLinkTitle = "语音直连"
                    "观众麦"
                }

                else -> "观众"
            }
        }
    }
}
