// Stand-in for the PlayLink mini-game SDK's downloader (outside host): extracts a downloaded game
// package into its game directory, reporting progress.
package com.milian.playlink.download

import com.milian.playlink.models.DownloadStatus
import com.milian.playlink.models.GamePackage
import java.io.File
import playlink.support.ExtractGameCoroutine
import playlink.support.PlayLinkLogger
import playlink.support.StorageManager
import playlink.support.ZipExtractionCoroutine

class DownloadManager(val storage: StorageManager, val logger: PlayLinkLogger) {

    suspend fun extractGame(
        gamePackage: GamePackage?,
        file: File?,
        status: DownloadStatus?,
        onStatusChanged: ((DownloadStatus) -> Unit)?
    ): DownloadStatus? {
        if (gamePackage == null || file == null || status == null) return status
        val report = ExtractGameCoroutine(onStatusChanged ?: {}, status)
        ZipExtractionCoroutine(file, storage, storage.getGameDirectory(gamePackage)) { report.reportProgress(it) }.extract()
        storage.markInstalled(gamePackage)
        return status.copy(state = DownloadStatus.State.DOWNLOADED, progress = 1f)
    }
}
