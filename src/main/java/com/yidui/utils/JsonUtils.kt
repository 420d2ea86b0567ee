package com.yidui.utils

import com.google.gson.Gson

/** Gson serialisation for log lines; null gives "null". */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
