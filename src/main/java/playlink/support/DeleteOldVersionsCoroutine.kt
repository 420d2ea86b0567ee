/*
 * Deletes every version directory of one game except the current one, skipping any that isLocked
 * reports as locked, and returns how many it removed. A missing or non-directory game folder
 * returns 0.
 */
package playlink.support

import androidx.core.content.edit
import com.milian.playlink.models.GamePackage
import java.io.File

internal suspend fun StorageManager.deleteOldVersions(gamePackage: GamePackage): Int {
    // Only a directory with exactly this name is kept; for example, versionPath 2 and versionCode
    // 15 keep "v2_15".
    val currentVersionDir = "v${gamePackage.versionPath}_${gamePackage.versionCode}"
    val gameDir = File(gamesDir, gamePackage.gameId)

    if (!gameDir.exists() || !gameDir.isDirectory) {
        return 0
    }

    var deletedCount = 0

    gameDir.listFiles()?.forEach { versionDir ->
        if (versionDir.isDirectory && versionDir.name != currentVersionDir) {
            if (isLocked(gamePackage.gameId, versionDir.name)) {
                return@forEach
            }

            logger.logInfo("StorageManager",
                "Deleting old version of game ${gamePackage.gameId}: ${versionDir.name}")

            if (FileUtils.deleteRecursively(versionDir)) {
                val indexPath =
                    "${versionDir.absolutePath}${File.separator}web-mobile${File.separator}index.html"
                // The key is rebuilt from the deleted directory's web-mobile/index.html absolute
                // path, so only an entry stored under that same path is cleared.
                prefs.edit { remove(indexPath + "_installed") }
                deletedCount++
            } else {
                logger.logWarn("StorageManager",
                    "Failed to delete old version directory: ${versionDir.absolutePath}")
            }
        }
    }

    return deletedCount
}
