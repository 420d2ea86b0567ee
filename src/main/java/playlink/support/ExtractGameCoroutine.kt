/*
 * Reports extraction progress by handing the callback a copy of the fixed status, with state
 * EXTRACTING and the given progress.
 */
package playlink.support

import com.milian.playlink.models.DownloadStatus

class ExtractGameCoroutine(
    private val onStatusChanged: (DownloadStatus) -> Unit,
    private val status: DownloadStatus
) {
    fun reportProgress(progress: Float) {
        onStatusChanged(status.copy(
            state = DownloadStatus.State.EXTRACTING,
            progress = progress
        ))
    }
}
