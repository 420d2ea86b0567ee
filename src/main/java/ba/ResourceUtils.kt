/*
 * Keeps resource archives on disk in step with their expected md5 values. download skips items
 * that are already unpacked under the same remembered md5 and enqueues the rest with the shared
 * downloader. For each downloaded archive it verifies the md5, unpacks it into the item's
 * directory and records the md5 in SpHolder under the item's key. Items that are skipped or have
 * no url report at once; downloaded items report later, from the listener.
 */
package ba

import app.download.DownloadListener
import app.download.DownloadManager
import app.download.DownloadRequest
import app.download.DownloadTask
import app.download.ResourceType
import da.ResourceItem
import storage.SpHolder
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipInputStream

/** Fetches and unpacks resource archives and checks resource files. */
object ResourceUtils {

    @JvmStatic
    fun allExist(files: List<String>): Boolean = files.all { File(it).exists() }

    /** Every file is there, readable and not empty. */
    @JvmStatic
    fun allReady(files: List<String>): Boolean = files.all { File(it).let { f -> f.isFile && f.canRead() && f.length() > 0 } }

    @JvmStatic
    fun deleteAll(files: List<String>) = files.forEach { File(it).delete() }

    /**
     * Fetches each item whose files are missing or whose remembered md5 differs, checks its md5,
     * unpacks it and remembers the md5 under the item's key. [done] gets each item with whether it
     * is in place and the error when not.
     */
    @JvmStatic
    fun download(items: List<ResourceItem>, done: (ResourceItem, Boolean, String?) -> Unit) {
        for (item in items) {
            // An item counts as current only when it exists, has a non-empty md5 and that md5
            // equals the stored one. An item with an empty md5 is therefore fetched every time.
            if (item.exists && item.md5.isNotEmpty() && SpHolder.instance.getString(item.key, "") == item.md5) {
                done(item, true, null)
                continue
            }
            if (item.url.isEmpty()) {
                done(item, false, "no url")
                continue
            }
            // Without a file name, the archive is named after the key: for example, key "gift"
            // gives "gift.zip".
            val request = DownloadRequest(item.url, item.fileName ?: "${item.key}.zip", item.md5, ResourceType.COMMON_RES, null, null, null, item.dir, item.key)
            DownloadManager.getDownloader().enqueue(request, object : DownloadListener() {
                override fun completed(task: DownloadTask) {
                    // A task without a file reports failure and returns before the try, so nothing
                    // is deleted.
                    val archive = task.file ?: return done(item, false, "no file")
                    try {
                        // An empty md5 skips this check, so the archive is unpacked unverified and
                        // an empty md5 is stored.
                        if (item.md5.isNotEmpty() && !md5Of(archive).equals(item.md5, ignoreCase = true)) {
                            done(item, false, "md5 mismatch")
                            return
                        }
                        unzip(archive, File(item.dir))
                        // The md5 is stored only after the unzip succeeds, so a failed unpack is
                        // fetched again next time.
                        SpHolder.instance.putString(item.key, item.md5)
                        done(item, true, null)
                    } catch (e: Exception) {
                        done(item, false, e.message)
                    } finally {
                        // The archive is deleted on every path through the try, whether it was
                        // unpacked or rejected.
                        archive.delete()
                    }
                }

                override fun error(task: DownloadTask, e: java.lang.Exception) = done(item, false, e.message)
            })
        }
    }

    private fun md5Of(file: File): String = file.inputStream().use { input ->
        val digest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(8192)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            digest.update(buffer, 0, n)
        }
        // Each digest byte becomes two lowercase hex digits, which gives a 32-character string.
        digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun unzip(archive: File, dir: File) {
        val root = dir.canonicalPath + File.separator
        ZipInputStream(archive.inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val target = File(dir, entry.name)
                // Entries whose resolved path leaves the target directory, such as "../x", are
                // skipped.
                if (!target.canonicalPath.startsWith(root)) continue
                if (entry.isDirectory) target.mkdirs() else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }
}
