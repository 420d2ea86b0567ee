package com.yidui.utils

import androidx.lifecycle.a1a
import java.util.concurrent.ConcurrentHashMap

/** Named live data channels: every caller of [get] with one key shares one channel. */
object LiveDataBus {
    private val channels = ConcurrentHashMap<String, a1a<Any?>>()

    @JvmStatic
    fun get(key: String): a1a<Any?> = channels.getOrPut(key) { a1a() }
}
