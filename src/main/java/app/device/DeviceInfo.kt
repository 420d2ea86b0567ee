package app.device

import app.main.AppConfig

/** Addresses of the app's own web pages, on the configured server. */
object DeviceInfo {
    private const val ACHIEVEMENT_PATH = "webview/member/achievement"

    @JvmStatic
    fun getAchievementUrl(): String = AppConfig.apiBaseUrl.trimEnd('/') + "/" + ACHIEVEMENT_PATH
}
