/*
 * Turns the download library's completion and error callbacks into DownloadStatus updates on a
 * shared state flow. Completion is published as DOWNLOAD_COMPLETED only after the file at
 * directory/fileName is checked; otherwise, and on any error, the status moves to EXCEPTION with a
 * PlayLinkException.
 */
package playlink.support

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.milian.playlink.download.DownloadManager
import com.milian.playlink.exceptions.PlayLinkException
import com.milian.playlink.models.DownloadStatus
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * 下载完成监听器
 */
internal class DownloadCompletionListener(
    private val manager: DownloadManager,
    private val downloadId: String,
    private val statusRef: MutableStateFlow<DownloadStatus?>,
    private val directory: String,
    private val fileName: String
) : OnDownloadListener {

    override fun onDownloadComplete() {
        manager.logger.logInfo("DownloadManager", "Download completed: $downloadId")

        statusRef.value?.let { status ->
            // 验证文件存在后再报告完成
            val file = File(directory, fileName)
            // A zero-length file counts as invalid. On success both byte counts are set to the
            // file's length, so progress reads as complete.
            if (file.exists() && file.length() > 0) {
                statusRef.value = status.copy(
                    state = DownloadStatus.State.DOWNLOAD_COMPLETED,
                    bytesDownloaded = file.length(),
                    totalBytes = file.length()
                )
            } else {
                manager.logger.logError("DownloadManager",
                    "Downloaded file does not exist or has zero size: ${file.absolutePath}")
                statusRef.value = status.copy(
                    state = DownloadStatus.State.EXCEPTION,
                    exception = PlayLinkException("Downloaded file is invalid")
                )
            }
        }
    }

    override fun onError(error: Error?) {
        // Prefers the connection exception's message, then the HTTP response code as text, then a
        // fixed fallback when error is null.
        val errorMsg = when {
            error?.connectionException?.message != null -> error.connectionException?.message
            error != null -> error.responseCode.toString()
            else -> "Unknown error"
        }
        manager.logger.logException("DownloadManager", "Download error: $downloadId, error: $errorMsg",
            error?.connectionException ?: Exception(errorMsg))

        // If the status flow holds null, the failure is logged but nothing is published.
        statusRef.value?.let { status ->
            statusRef.value = status.copy(
                state = DownloadStatus.State.EXCEPTION,
                exception = PlayLinkException("Download failed: $errorMsg", error?.connectionException)
            )
        }
    }
}
