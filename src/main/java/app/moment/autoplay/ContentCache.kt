/*
 * Keeps a process-wide map from id strings to content strings that every caller shares; put
 * replaces any content already stored under the same id.
 */
package app.moment.autoplay

import android.util.ArrayMap

object ContentCache {

    private var cache = ArrayMap<String, String>()

    fun contains(id: String): Boolean {
        return cache.containsKey(id)
    }

    fun get(id: String): String? {
        return cache[id]
    }

    fun put(id: String, content: String) {
        cache[id] = content
    }

    fun remove(id: String): String? {
        return cache.remove(id)
    }
}
