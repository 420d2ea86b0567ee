package vc

import com.google.gson.Gson

object JsonParser {
    private val gson = Gson()

    /** Null for a null or empty text, or one that doesn't parse. */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return runCatching { gson.fromJson(json, clazz) }.getOrNull()
    }

    fun toJson(value: Any?): String = gson.toJson(value)
}
