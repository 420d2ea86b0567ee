/*
 * Builds the JSON log line for one analytics event and decides whether a sampled event is kept.
 * One shared EventBuilder is created through Factory. Its constructor seeds Sampling with the
 * device uuid, and a user id set later can override that seed. buildPayload first rewrites the
 * event name with its parameters, then checks sampling. It then merges the parameters, process and
 * time fields, user fields, cached device fields and the extra map into one JSON object. It
 * returns that object as a string, or null when the event is dropped or JSON building fails.
 */
package playlink.support

import android.content.Context
import android.os.Build
import android.os.SystemClock
import org.json.JSONException
import org.json.JSONObject

internal class EventBuilder(context: Context) {

    class Factory {
        /**
         * Double-checked locking on the companion's volatile instance means only the first call
         * builds the object, and the context passed on later calls is ignored.
         */
        fun getInstance(context: Context): EventBuilder =
            instance ?: synchronized(this) {
                instance ?: EventBuilder(context).also { instance = it }
            }
    }

    val appContext: Context = context.applicationContext

    private val sdkType = "playlink_android_web"
    var userId = ""
    private val userIdKey = "user_id"
    private val memberIdKey = "member_id"
    private val uidKey = "uid"

    var userInfo: Map<String, *>? = null
    private var deviceInfo: JSONObject? = null
    /**
     * The uuid is read once at construction and is also the default sample id, so without a user
     * id a device always gets the same sampling outcome for a given event.
     */
    val uuid: String = DeviceInfo.getDeviceUuid(appContext)

    init {
        Sampling.setSampleId(uuid)
    }

    object Sampling {
        private const val SAMPLING_RATIO = 0.1f
        val sampledEvents = LinkedHashSet<String>()
        private var sampleId: String = ""
        private var forcedSampleId: String = ""

        fun setSampleId(id: String) {
            sampleId = id
        }

        fun setForcedSampleId(id: String) {
            forcedSampleId = id
        }

        /**
         * Events not listed in sampledEvents are always kept. For listed events the forced id wins
         * over the device id, and with either id the result is deterministic. With neither id it
         * falls back to a random draw that keeps about 10%.
         */
        fun shouldSample(eventType: String): Boolean {
            if (eventType !in sampledEvents) return true

            val currentSampleId = forcedSampleId.ifEmpty { sampleId }
            return if (currentSampleId.isNotEmpty()) {
                isSampledIn(currentSampleId, eventType)
            } else {
                Math.random() < SAMPLING_RATIO
            }
        }

        private fun isSampledIn(sampleId: String, event: String): Boolean {
            val combinedValue = "$sampleId:$event"
            // Masking clears the sign bit so the remainder is 0 to 99. The threshold is 0.1 times
            // 100, which is 10, so remainders 0 to 9 pass and about one id in ten is kept for each
            // event.
            val hashValue = combinedValue.hashCode() and 0x7fffffff
            val threshold = (SAMPLING_RATIO * 100)
            return (hashValue % 100) < threshold
        }
    }

    fun buildPayload(
        event: String,
        params: HashMap<String, String>?,
        dbParams: HashMap<String, String>?,
        userId: String?
    ): String? {
        // An explicit userId argument, even an empty one, overrides the stored userId.
        val currentUserId = userId ?: this.userId
        val encodedEvent = appendParams(event, params, currentUserId)
        // Sampling is keyed on the bare event name, not the encoded one, and a dropped event
        // returns null before any JSON is built.
        if (!Sampling.shouldSample(event)) return null
        var logData: String?

        try {
            val logObject = JSONObject().apply {
                // Add basic SDK information
                put("event", encodedEvent)
                put("uuid", uuid)
                put("sdk_type", sdkType)
                put("sdk_version_name", "3.0.0.6")
                // Add additional parameters
                params?.forEach { (key, value) ->
                    put(key, value)
                }
                // Add system level information
                put("__country__", DeviceInfo.getRegion(appContext))
                // These keys and the __country__ key above are put after params, so a parameter
                // with the same name is replaced.
                put("__source__", "Android")
                put("__pid__", DeviceInfo.getProcessId())
                put("__time__", System.currentTimeMillis())
                // __time__ is wall-clock milliseconds, while __clock__ counts milliseconds since
                // boot and does not jump when the device clock is changed.
                put("__clock__", SystemClock.elapsedRealtime())

                put("__${userIdKey}__", currentUserId)
                // member_id and uid are copied only when userInfo holds them, converted with
                // toString.
                userInfo?.get(memberIdKey)?.toString()?.let { put("__${memberIdKey}__", it) }
                userInfo?.get(uidKey)?.toString()?.let { put("__${uidKey}__", it) }

                // Add device information
                buildDeviceInfo().let { deviceInfo ->
                    deviceInfo.keys().forEach { key ->
                        put("__tag__:$key", deviceInfo.getString(key))
                    }
                }

                // The extra map is nested as a single JSON string rather than flattened, and a
                // null or empty map becomes "{}".
                val customData = dbParams.let { dbParams ->
                    if (!dbParams.isNullOrEmpty()) {
                        JSONObject().apply {
                            dbParams.forEach { (key, value) -> put(key, value) }
                        }.toString()
                    } else {
                        "{}"
                    }
                }
                put("__tag__:custom_data", customData)
            }
            logData = logObject.toString()
        } catch (e: JSONException) {
            // A JSONException anywhere above discards the whole payload, so the caller gets null.
            e.printStackTrace()
            logData = null
        }

        return logData
    }

    /**
     * Device fields are computed once and cached, so values such as network_type reflect the first
     * call. The cache is set only after every put succeeds, so a JSONException returns the partial
     * object and the next call tries again. In buildPayload each key becomes "__tag__:<key>", with
     * getString turning sdk_version into text.
     */
    private fun buildDeviceInfo() = deviceInfo ?: JSONObject().apply {
        try {
            put("brand", Build.BRAND)
            put("os_version", Build.VERSION.RELEASE)
            put("model", Build.MODEL)
            put("package_name", appContext.packageName)
            put("sdk_version", Build.VERSION.SDK_INT)
            put("manufacturer", Build.MANUFACTURER)
            put("network_type", getNetworkType(appContext))
            put("app_version", DeviceInfo.getAppVersionName(appContext))

            deviceInfo = this
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        @Volatile
        var instance: EventBuilder? = null

        val factory = Factory()

        fun appendParams(
            event: String,
            params: HashMap<String, String>?,
            userId: String?
        ): String {
            // For example, event "login" with params {a=1, b=2} and userId "u" gives
            // "login?a=1&b=2&userId=u", with pairs in the HashMap's iteration order. Null or empty
            // params return the event unchanged, without userId.
            return params?.takeIf { it.isNotEmpty() }?.let {
                val sb = StringBuilder()
                sb.append(event).append("?")
                it.entries.forEachIndexed { index, entry ->
                    if (index > 0) sb.append("&")
                    sb.append("${entry.key}=${entry.value}")
                }
                sb.append("&").append("userId=$userId")
                sb.toString()
            } ?: event
        }
    }
}
