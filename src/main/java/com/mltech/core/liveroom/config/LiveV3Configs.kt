package com.mltech.core.liveroom.config

object LiveV3Configs {
    @JvmStatic
    fun get(): LiveV3Configuration? = LiveConfigProvider.currentConfig()
}

/** The current live config; see [LiveConfigProvider]. */
fun getLiveV3Configuration(): LiveV3Configuration? = LiveConfigProvider.currentConfig()
