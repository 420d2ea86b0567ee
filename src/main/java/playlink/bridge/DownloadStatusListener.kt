/*
 * Receives a DownloadStatus each time a download's status changes.
 */
package playlink.bridge

import com.milian.playlink.models.DownloadStatus

interface DownloadStatusListener {
    fun onDownloadStatusChanged(status: DownloadStatus)
}
