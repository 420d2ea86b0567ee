// Stand-in for the in-house APM core's JSON helper (com.mltech.apm.core), not served by any
// registry.
package com.mltech.apm.core.tools.base.utils

import com.google.gson.Gson

object SerializeUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
