/*
 * Keeps events waiting to be sent on disk, one JSON file per event, in a folder under the app's
 * files directory. save wraps each event in a versioned envelope, writes it to a .tmp file and
 * renames that to .json. Callers then list, read and delete the files. pendingCount caches the
 * number of .json files, with -1 meaning unknown, so hasPending can answer without listing the
 * folder. enforceLimit clears old temporary and discarded files and deletes the oldest events
 * beyond a configured maximum, ordered by the timestamp at the start of each file name.
 */
package playlink.support

import android.content.Context
import com.milian.playlink.core.PlayLinkSDK
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * 本地事件待发持久化存储
 * 每条事件一个文件
 */
internal class PendingEventStore(context: Context) {

    private val appContext: Context = context.applicationContext
    /**
     * The folder is chosen once, when the store is built, from the SDK config at that moment.
     */
    private val dirName = if (PlayLinkSDK.instance?.config?.isTestEnv == true) "PLEvents_test" else "PLEvents"
    /**
     * The sequence keeps names distinct when two saves fall in the same millisecond.
     */
    private val sequence = AtomicInteger(0)
    /**
     * -1 means the count is unknown, and hasPending then recounts from disk.
     */
    private val pendingCount = AtomicInteger(-1)

    private val logger: PlayLinkLogger?
        get() = PlayLinkSDK.instance?.logger

    data class Record(
        val eventJson: String,
        val appId: String,
        val gameType: String
    )

    /**
     * Creates the folder on demand. Returns null if the path cannot be a directory or if creating
     * it throws.
     */
    fun getEventDir(): File? {
        return try {
            val dir = File(appContext.filesDir, dirName)
            if (!dir.exists()) dir.mkdirs()
            if (dir.isDirectory) dir else null
        } catch (e: Exception) {
            logger?.logException(TAG, "prepare dir failed", e)
            null
        }
    }

    fun isFeatureEnabled(): Boolean {
        return try {
            InitConfigManager.getBoolean(pendingEventEnabled)
        } catch (_: Exception) {
            // The feature counts as on when the config cannot be read.
            true
        }
    }

    fun save(record: Record) {
        val maxCount = try {
            // The configured limit is clamped to 1..200, so 500 becomes 200 and 0 becomes 1. It
            // falls back to 30 if the config read throws.
            InitConfigManager.getLong(pendingEventMaxCount)
                .toInt().coerceIn(1, 200)
        } catch (_: Exception) {
            30
        }

        try {
            val jsonBytes = record.eventJson.toByteArray(Charsets.UTF_8)
            // Events larger than 32768 UTF-8 bytes are dropped and never written.
            if (jsonBytes.size > 32768) {
                logger?.logWarn(TAG, "save skipped: record too large (${jsonBytes.size} bytes)")
                return
            }

            val dir = getEventDir() ?: return

            val envelope = JSONObject().apply {
                put(ENVELOPE_VERSION, ENVELOPE_VERSION_VALUE)
                put(ENVELOPE_EVENT_JSON, record.eventJson)
                put(ENVELOPE_APP_ID, record.appId)
                put(ENVELOPE_GAME_TYPE, record.gameType)
                put(ENVELOPE_SAVED_AT, System.currentTimeMillis())
            }

            val seqNum = sequence.incrementAndGet()
            // A zero-padded 13-digit millisecond prefix keeps text order and numeric order the
            // same. Millis 42 with sequence 5 gives "0000000000042_5".
            val baseName = String.format(Locale.US, "%013d_%d", System.currentTimeMillis(), seqNum)
            // 先写入临时文件，再重命名为 .json
            val tmpFile = File(dir, "${baseName}_${Thread.currentThread().id}.tmp")
            try {
                tmpFile.writeText(envelope.toString())
                val targetFile = File(dir, "$baseName.json")
                // renameTo reports failure by returning false, not by throwing, so it is checked
                // here.
                if (!tmpFile.renameTo(targetFile)) {
                    logger?.logWarn(TAG, "save failed: rename rejected")
                    return
                }
                logger?.logDebug(TAG, "saved pending event: ${targetFile.name}")
            } catch (e: Exception) {
                logger?.logException(TAG, "save write failed", e)
                return
            } finally {
                // The cleanup only finds a file after a failed write or rename, because a
                // successful rename leaves no .tmp behind.
                runCatching { if (tmpFile.exists()) tmpFile.delete() }
            }

            // The count is marked unknown before enforceLimit sets it again from the real file
            // list.
            pendingCount.set(-1)
            enforceLimit(maxCount)
        } catch (e: Exception) {
            logger?.logException(TAG, "save failed", e)
        }
    }

    fun hasPending(): Boolean {
        return try {
            val count = pendingCount.get()
            // The first call after a reset lists the folder and caches the size.
            if (count == -1) {
                val files = listPendingFiles()
                pendingCount.set(files?.size ?: 0)
                (files?.size ?: 0) > 0
            } else {
                count > 0
            }
        } catch (e: Exception) {
            logger?.logException(TAG, "hasPending failed", e)
            false
        }
    }

    fun listPendingFiles(): ArrayList<File>? {
        val dir = getEventDir() ?: return null
        val files = dir.listFiles() ?: return null
        val result = ArrayList<File>()
        for (file in files) {
            // Only regular .json files count, so .tmp and .discarded files are never read as
            // events.
            if (file.isFile && file.name.endsWith(".json")) {
                result.add(file)
            }
        }
        return result
    }

    /**
     * Returns null for unparsable files or a missing or empty event_json. A missing app_id or
     * game_type becomes an empty string.
     */
    fun readRecord(file: File): Record? {
        return try {
            val json = JSONObject(file.readText())
            val eventJson = json.optString(ENVELOPE_EVENT_JSON)
            if (eventJson.isEmpty()) {
                logger?.logWarn(TAG, "read: empty event json in ${file.name}")
                return null
            }
            Record(
                eventJson = eventJson,
                appId = json.optString(ENVELOPE_APP_ID),
                gameType = json.optString(ENVELOPE_GAME_TYPE)
            )
        } catch (e: Exception) {
            logger?.logException(TAG, "read failed: ${file.name}", e)
            null
        }
    }

    fun deleteRecord(file: File) {
        var deleted = false
        try {
            if (file.exists()) {
                deleted = file.delete()
            } else {
                // A file that is already gone counts as deleted.
                deleted = true
            }
            if (!deleted) {
                // A file that cannot be deleted is renamed away from .json, so it stops being
                // listed as pending.
                markDiscarded(file)
            }
        } catch (e: Exception) {
            logger?.logException(TAG, "delete failed: ${file.name}", e)
            runCatching { markDiscarded(file) }
        } finally {
            pendingCount.set(-1)
        }
    }

    fun markDiscarded(file: File) {
        // Files marked this way are removed on the next enforceLimit pass.
        val discarded = File(file.parentFile, "${file.name}.discarded")
        if (file.renameTo(discarded)) {
            logger?.logWarn(TAG, "delete failed, marked as discarded: ${file.name}")
        } else {
            logger?.logError(TAG, "delete and discard both failed: ${file.name}")
        }
    }

    fun enforceLimit(maxCount: Int) {
        try {
            val dir = getEventDir() ?: return

            // A .tmp file younger than 60 s may belong to a save still in progress, so only older
            // ones are removed.
            val tmpExpiry = System.currentTimeMillis() - TEMP_FILE_EXPIRY_MS
            dir.listFiles()?.forEach { f ->
                if (f.isFile) {
                    if (f.name.endsWith(".tmp") && f.lastModified() < tmpExpiry) {
                        f.delete()
                    }
                    if (f.name.endsWith(".discarded")) {
                        f.delete()
                    }
                }
            }

            val pending = listPendingFiles() ?: return
            if (pending.size <= maxCount) {
                pendingCount.set(pending.size)
                return
            }

            // Names without a numeric prefix parse as 0 and are evicted first. With 33 files and a
            // limit of 30, the 3 oldest go.
            val sorted = pending.sortedBy { parseTimestamp(it) }
            val toEvict = sorted.take(pending.size - maxCount)
            var evictedCount = 0
            for (file in toEvict) {
                logger?.logDebug(TAG, "evict oldest pending event: ${file.name}")
                if (file.delete()) evictedCount++
            }
            // Files that fail to delete still count as pending.
            pendingCount.set(pending.size - evictedCount)
        } catch (e: Exception) {
            logger?.logException(TAG, "enforceLimit failed", e)
            pendingCount.set(-1)
        }
    }

    fun oldestFiles(): List<File> {
        return try {
            // Returns at most the 10 oldest pending files, or an empty list on error.
            val files = listPendingFiles() ?: return emptyList()
            files.sortedBy { parseTimestamp(it) }.take(MAX_OLDEST_FILES)
        } catch (e: Exception) {
            logger?.logException(TAG, "oldestFiles failed", e)
            emptyList()
        }
    }

    // 文件名中第一个 '_' 之前的部分为时间戳，无法解析时为 0
    private fun parseTimestamp(file: File): Long {
        val name = file.name
        // "0000000000042_5.json" gives 42. "abc.json" has no '_', so the whole name fails to parse
        // and gives 0.
        return name.substringBefore('_').toLongOrNull() ?: 0L
    }

    companion object {
        private const val TAG = "PendingEventStore"

        /** The save time a pending file's name carries (0 when it has none). */
        @JvmStatic
        fun getFileTime(store: PendingEventStore, file: File): Long = store.parseTimestamp(file)

        private const val TEMP_FILE_EXPIRY_MS = 60_000L
        private const val MAX_OLDEST_FILES = 10

        private const val ENVELOPE_EVENT_JSON = "event_json"
        private const val ENVELOPE_APP_ID = "app_id"
        private const val ENVELOPE_GAME_TYPE = "game_type"
        private const val ENVELOPE_SAVED_AT = "saved_at"
        /**
         * Every envelope is written as version 1, and readRecord does not check this field.
         */
        private const val ENVELOPE_VERSION = "v"
        private const val ENVELOPE_VERSION_VALUE = 1
    }
}
