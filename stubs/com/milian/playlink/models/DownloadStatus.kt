// Stand-in for the PlayLink mini-game SDK (outside host): the state of one game download.
package com.milian.playlink.models

import com.milian.playlink.exceptions.PlayLinkException

data class DownloadStatus(
    val gameId: String = "",
    val state: State = State.READY,
    val progress: Float = 0f,
    val bytesDownloaded: Long = 0L,
    val totalBytes: Long = 0L,
    val speedBps: Long = 0L,
    val exception: PlayLinkException? = null
) {
    enum class State { READY, DOWNLOADING, PAUSED, DOWNLOAD_COMPLETED, EXTRACTING, DOWNLOADED, EXCEPTION, FAILED, CANCELLED }
}
