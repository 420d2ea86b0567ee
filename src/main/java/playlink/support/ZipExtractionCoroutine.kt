/*
 * Extracts a zip archive into a target directory and reports fractional progress through a
 * suspending callback. It checks the archive and the target directory, asks the StorageManager for
 * an entry count, and then streams the entries in order. Directories are created and files are
 * written, while entries whose path resolves outside the target are skipped. Cancellation is
 * rethrown unchanged; every other exception becomes a PlayLinkException.
 */
package playlink.support

import com.milian.playlink.exceptions.PlayLinkException
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.coroutines.cancellation.CancellationException

class ZipExtractionCoroutine(
    private val zipFile: File,
    private val storageManager: StorageManager,
    private val targetDirectory: File,
    private val onProgress: suspend (Float) -> Unit
) {
    suspend fun extract() {
        if (!zipFile.exists() || !zipFile.isFile) {
            throw PlayLinkException("Zip file does not exist: ${zipFile.absolutePath}")
        }
        // Both checks throw before the try block, so their messages reach the caller unwrapped.
        if (!storageManager.ensureDirectory(targetDirectory)) {
            throw PlayLinkException("Failed to create target directory: ${targetDirectory.absolutePath}")
        }
        val logger = storageManager.logger
        logger.logInfo("StorageManager", "Extracting zip file: ${zipFile.absolutePath} to ${targetDirectory.absolutePath}")
        try {
            // The count serves only as the progress denominator; zero or less skips the per-entry
            // updates, but the final 1f is still reported.
            val totalEntries = storageManager.verifyEntryFileAsync(zipFile)
            logger.logDebug("StorageManager", "Total zip entries: $totalEntries")
            var processed = 0
            val buffer = ByteArray(8192)
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zipIn ->
                var entry: ZipEntry? = zipIn.nextEntry
                while (entry != null) {
                    val entryName = entry.name
                    val entryFile = File(targetDirectory, entryName)
                    // Canonical paths resolve "..", so an entry such as "../x" lands outside the
                    // target and fails the prefix check. Appending the separator keeps a sibling
                    // directory such as "target2" from matching "target".
                    val canonicalTarget = targetDirectory.canonicalPath
                    val canonicalEntry = entryFile.canonicalPath
                    // Skip entries that would resolve outside the target directory
                    if (!canonicalEntry.startsWith(canonicalTarget + File.separator) && canonicalEntry != canonicalTarget) {
                        logger.logWarn("StorageManager", "Potentially malicious zip entry: $entryName")
                    } else if (entry.isDirectory) {
                        if (!storageManager.ensureDirectory(entryFile)) {
                            logger.logWarn("StorageManager", "Failed to create directory: ${entryFile.absolutePath}")
                        }
                    } else {
                        val parent = entryFile.parentFile
                        val parentCreated = parent?.let {
                            val created = storageManager.ensureDirectory(it)
                            if (!created) logger.logWarn("StorageManager", "Failed to create parent directory: ${it.absolutePath}")
                            created
                        } ?: true
                        // If the parent cannot be created, the file is not written, but the entry
                        // still counts toward progress.
                        if (parentCreated) {
                            FileOutputStream(entryFile).use { fos ->
                                var len: Int
                                // read returns -1 at the end of the current entry, which ends the
                                // copy for that file.
                                while (zipIn.read(buffer).also { len = it } > 0) {
                                    fos.write(buffer, 0, len)
                                }
                            }
                        }
                    }
                    processed++
                    if (totalEntries > 0) onProgress(processed.toFloat() / totalEntries)
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }
            logger.logInfo("StorageManager", "Extraction complete: $processed entries processed")
            onProgress(1f)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logException("StorageManager", "Error during extraction", e)
            // Any failure inside other than cancellation, including one thrown by onProgress,
            // surfaces as PlayLinkException with the cause kept.
            throw PlayLinkException("Failed to extract zip file", e)
        }
    }
}
