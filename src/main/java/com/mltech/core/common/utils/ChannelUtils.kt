package com.mltech.core.common.utils

/** The channel (store) the app was installed from. */
object ChannelUtils {
    @JvmStatic
    fun getChannel(): String = AppContextHolder.source
}
