/*
 * Marks a tracked download as PAUSED when the download library reports a pause.
 */
package playlink.support

import com.downloader.OnPauseListener
import com.milian.playlink.download.DownloadManager
import com.milian.playlink.models.DownloadStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 下载暂停监听器
 */
internal class DownloadPauseListener(
    private val manager: DownloadManager,
    private val downloadId: String,
    private val statusRef: MutableStateFlow<DownloadStatus?>
) : OnPauseListener {

    override fun onPause() {
        manager.logger.logDebug("DownloadManager", "Download paused: $downloadId")
        // Only the state changes on the copied status; a null status is left untouched.
        statusRef.value?.let { status ->
            statusRef.value = status.copy(state = DownloadStatus.State.PAUSED)
        }
    }
}
