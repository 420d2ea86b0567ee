package json

import com.google.gson.Gson

/** The Gson that message contents are written and read with, see [JsonParser]. */
object MessageGsonHolder {
    @JvmStatic
    fun getGson(): Gson = JsonParser.gson
}
