// Stand-in for the PlayLink mini-game SDK (outside host): its error codes.
package com.milian.playlink.error

enum class GlobalErrorStatus(val code: Int) {
    ERROR_LOAD_CONFIG(1001),
    ERROR_LOAD_GAMEID(1002),
    ERROR_DOWNLOAD_FAIL(1003),
    ERROR_UNZIP_FAIL(1004),
    ERROR_SDK_INIT_PARAM(1005),
    ERROR_GAME_LOAD(1006),
    ERROR_GAME_LOAD_TIMEOUT(1007),
    ERROR_GAME_WEBVIEW_TIMEOUT(1008)
}
