/*
 * Marks a tracked download as CANCELLED when the download library reports cancellation.
 */
package playlink.support

import com.downloader.OnCancelListener
import com.milian.playlink.download.DownloadManager
import com.milian.playlink.models.DownloadStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 下载取消监听器
 */
internal class DownloadCancelListener(
    private val manager: DownloadManager,
    private val downloadId: String,
    private val statusRef: MutableStateFlow<DownloadStatus?>
) : OnCancelListener {

    override fun onCancel() {
        manager.logger.logDebug("DownloadManager", "Download cancelled: $downloadId")
        // The state is changed on a copy of the current status, so the other fields are kept; a
        // null status is left null.
        statusRef.value?.let { status ->
            statusRef.value = status.copy(state = DownloadStatus.State.CANCELLED)
        }
    }
}
