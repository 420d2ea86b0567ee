package serializer

import com.google.gson.Gson

/** JSON (de)serialisation with Gson. */
class JsonHelper private constructor() {
    private val gson = Gson()

    /** Null for null or blank input; malformed JSON throws. */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = if (json.isNullOrBlank()) null else gson.fromJson(json, clazz)

    fun toJson(value: Any?): String = gson.toJson(value)

    companion object {
        private val instance = JsonHelper()

        @JvmStatic
        fun getInstance(): JsonHelper = instance
    }
}
