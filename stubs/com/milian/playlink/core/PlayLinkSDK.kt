// Stand-in for the PlayLink mini-game SDK's entry point (an outside host that can't be had here):
// keeps the config and logger that init is given, starts the SDK's event tracker, schedules its
// WebView warm-up and asks for the device's log tasks, as the SDK's init does.
package com.milian.playlink.core

import android.content.Context
import com.milian.playlink.logger.PlayLinkLogLevel
import playlink.support.PlayLinkLogger
import playlink.support.TrackerUploader
import playlink.support.WebViewWarmer
import playlink.support.requestLogTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayLinkSDK private constructor(context: Context, val config: PlayLinkSDKConfig) {

    val logger: PlayLinkLogger = PlayLinkLogger(context, config.logLevel)

    companion object {
        @Volatile
        private var current: PlayLinkSDK? = null

        @get:JvmName("instanceValue")
        val instance: PlayLinkSDK? get() = current

        @JvmStatic
        fun getInstance(): PlayLinkSDK? = current

        @JvmStatic
        fun init(context: Context, config: PlayLinkSDKConfig) {
            val appContext = context.applicationContext ?: context
            current = PlayLinkSDK(appContext, config)
            TrackerUploader.instance = TrackerUploader(appContext, config.appId)
            WebViewWarmer.scheduleWarmUp(appContext, 0)
            CoroutineScope(Dispatchers.IO).launch { requestLogTasks(appContext) }
        }
    }
}

class PlayLinkSDKConfig(
    val appId: String,
    val userIdProvider: (() -> String)?,
    val isTestEnv: Boolean,
    val isOverseas: Boolean,
    val gameSource: GameSource,
    val logLevel: PlayLinkLogLevel
) {
    class Builder {
        private var appId = ""
        private var userIdProvider: (() -> String)? = null
        private var isTestEnv = false
        private var isOverseas = false
        private var gameSource: GameSource = GameSource.Default()
        private var logLevel = PlayLinkLogLevel.INFO

        fun appInfo(appId: String) = apply { this.appId = appId }
        fun userId(provider: () -> String) = apply { userIdProvider = provider }
        fun environment(isTestEnv: Boolean) = apply { this.isTestEnv = isTestEnv }
        fun isOverseas(isOverseas: Boolean) = apply { this.isOverseas = isOverseas }
        fun gameSource(source: GameSource) = apply { gameSource = source }
        fun build() = PlayLinkSDKConfig(appId, userIdProvider, isTestEnv, isOverseas, gameSource, logLevel)
    }
}
