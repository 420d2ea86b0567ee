package com.mltech.core.liveroom.config

/** The live module's configuration, see [LiveConfigProvider]. */
object LiveConfigHolder {
    @JvmStatic
    fun getLiveV3Configuration(): LiveV3Configuration? = LiveConfigProvider.currentConfig()
}
