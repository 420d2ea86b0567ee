/*
 * Accepts tracked events, filters and tags them, and hands each one to an upload job on a
 * background coroutine. It also re-sends events that were saved to disk after a failed upload. It
 * runs on the IO dispatcher with a SupervisorJob, so one failing job does not cancel the others or
 * the scope. The user id, game id and store keys are pushed into the shared EventBuilder,
 * EventUploader and Sampling state, so setUserId should be called before tracking events that
 * depend on it.
 */
package playlink.support

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milian.playlink.core.PlayLinkSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

internal class TrackerUploader(context: Context, internal val appId: String) : CoroutineScope {

    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob()

    internal val eventBuilder: EventBuilder = EventBuilder.factory.getInstance(context)
    internal val uploader: EventUploader = EventUploader.getInstance(context)
    internal val store = PendingEventStore(context)
    private val flushing = AtomicBoolean(false)

    fun setUserId(userId: String) {
        this.userId = userId
        eventBuilder.userId = userId
        // This makes the user id the sampling key, so sampling decisions follow the user rather
        // than the device.
        EventBuilder.Sampling.setForcedSampleId(userId)
    }

    internal var userId: String = ""

    internal var gameId: String = "0"

    fun setGameId(gameId: String) {
        this.gameId = gameId
    }

    /**
     * Null values become empty strings on the uploader.
     */
    fun setStoreKeys(region: String?, language: String?) {
        uploader.region = region ?: ""
        uploader.language = language ?: ""
    }

    suspend fun flushPendingEvents(userId: String?) {
        // Only one flush runs at a time, and a call made during another returns at once without
        // waiting. The flag is cleared in finally, so an exception cannot leave it stuck.
        if (!flushing.compareAndSet(false, true)) return
        try {
            if (!store.hasPending()) {
                return
            }

            val files = store.listPendingFiles()
            if (files.isNullOrEmpty()) {
                return
            }

            val logger = PlayLinkSDK.getInstance()?.logger

            logger?.logDebug(TAG, "flush pending events: ${files.size}")

            // Files are sent in the order listPendingFiles gives them. Unreadable and successfully
            // sent records are deleted, and the first failure stops the loop so that file and all
            // later ones stay for the next flush.
            for (file in files) {
                val record = store.readRecord(file)
                if (record == null) {
                    store.deleteRecord(file)
                    continue
                }

                val retryPayload = markAsRetry(record.eventJson)
                val uploadResult = uploader.uploadEvent(
                    retryPayload,
                    record.appId,
                    userId ?: this.userId,
                    record.gameType
                )
                // A failed Result and a Result holding false both count as failure.
                val success = uploadResult.getOrNull() == true

                if (success) {
                    store.deleteRecord(file)
                } else {
                    logger?.logDebug(TAG, "flush interrupted, ${file.name} kept for next chance")
                    break
                }
            }
        } catch (e: Exception) {
            PlayLinkSDK.getInstance()?.logger?.logException(TAG, "flushPendingEvents failed", e)
        } finally {
            flushing.set(false)
        }
    }

    internal fun trackEvent(
        event: TrackEvent,
        dbParams: HashMap<String, String>? = null,
        callback: ((Result<Boolean>) -> Unit)? = null,
    ) {
        val eventPath = event.path

        // Check event blacklist
        val eventBlacklist: List<String>? = try {
            // The blacklist is read from config on every call, and any parse error is treated as
            // having no blacklist, so the event is tracked.
            InitConfigManager.getJSONArray(eventBlacklist)?.let { jsonArray ->
                val type: Type = TypeToken.getParameterized(List::class.java, String::class.java).type
                InitConfigManager.gson.fromJson<List<String>>(jsonArray.toString(), type)
            }
        } catch (e: Exception) {
            null
        }
        if (eventBlacklist != null && eventPath in eventBlacklist) {
            return // skip tracking
        }

        val params = event.eventParams

        // This mutates the event's own params map, and when params is null the urgent flag has no
        // effect here.
        if (event.urgent && params != null) {
            params["database_filter"] = "1"
        }
        PlayLinkSDK.getInstance()?.logger?.logDebug(
            "TRACK_EVENT",
            "event=$eventPath , params=${params}"
        )
        // trackEvent returns right away while the job runs on the IO scope, and a missing dbParams
        // becomes an empty map.
        launch {
            TrackAndUploadJob(
                uploader = this@TrackerUploader,
                callback = callback,
                eventName = eventPath,
                params = params,
                headers = dbParams ?: HashMap(),
                persistOnFailure = event.flushImmediately
            ).run()
        }
    }

    companion object {
        private const val TAG = "TrackerUploader"

        /**
         * The constructor does not assign this field, so getInstance returns null until it is set.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        @JvmField
        var instance: TrackerUploader? = null

        fun getInstance(): TrackerUploader? = instance

        /**
         * Mark a persisted JSON event payload as a retried upload by setting "__retry__" to 1.
         */
        private fun markAsRetry(eventJson: String): String {
            // If the stored text is not a valid JSON object, the record is uploaded unchanged
            // rather than dropped.
            return try {
                JSONObject(eventJson).put("__retry__", "1").toString()
            } catch (e: Exception) {
                PlayLinkSDK.getInstance()?.logger?.logWarn(
                    "TrackerUploader",
                    "markAsRetry failed, upload as-is"
                )
                eventJson
            }
        }
    }
}
