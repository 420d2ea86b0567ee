/*
 * Builds a JSON property set step by step and hands it to SensorsTracker.trackEvent when commit is
 * called. Each put returns the same builder so calls can be chained.
 */
package app.common.track

import app.logging.LogFacade
import org.json.JSONObject

object EventTracker {
    private val TAG = EventTracker::class.java.simpleName

    @JvmStatic
    fun create(event: String?): Builder {
        return Builder(event)
    }

    class Builder(private val eventName: String?) {
        private val properties: JSONObject = JSONObject()

        /**
         * Blank or null event names are only logged at verbose level and never sent, whatever
         * properties were added.
         */
        fun commit() {
            if (!eventName.isNullOrBlank()) {
                SensorsTracker.trackEvent(eventName, properties)
            } else {
                LogFacade.verbose(TAG, "commit :: skipped event[$eventName], android_im* is no longer needed")
            }
        }

        /**
         * A null or blank key is skipped silently, and JSON errors are printed rather than thrown,
         * so the chain never breaks.
         */
        fun putInt(key: String?, value: Int): Builder {
            try {
                if (!key.isNullOrBlank()) {
                    properties.put(key, value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return this
        }

        fun putString(key: String?, value: String?): Builder {
            try {
                // Unlike the Int and Boolean puts, a blank value is also dropped, so the key is
                // left out of the event entirely.
                if (!key.isNullOrBlank() && !value.isNullOrBlank()) {
                    properties.put(key, value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return this
        }

        fun putBoolean(key: String?, value: Boolean): Builder {
            try {
                if (!key.isNullOrBlank()) {
                    properties.put(key, value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return this
        }
    }
}
