// Stand-in for the PlayLink mini-game SDK (outside host): one game of the game list.
package com.milian.playlink.models

data class GamePackage(
    val gameId: String,
    val gameName: String = "",
    val versionName: String = "",
    val versionCode: Int = 0,
    val downloadUrl: String = "",
    val patchPath: String? = null,
    val patchList: List<String>? = null,
    val gameLogo: String? = null,
    val gameSize: GameSize? = null,
    val gameType: Int = 2,
    val forceUpdate: Boolean = true,
    val md5: String = ""
) {
    /** The form the game-list parser builds it in. */
    constructor(
        gameId: String, gameName: String, gameVersion: String, gameCode: Int, downloadUrl: String,
        patchPath: String?, gamePatchList: List<String>?, gameLogo: String?, gameSize: GameSize?,
        gameType: Int, forceUpdate: Boolean
    ) : this(gameId, gameName, gameVersion, gameCode, downloadUrl, patchPath, gamePatchList, gameLogo, gameSize, gameType, forceUpdate, "")

    /** The version as it appears in directory names. */
    val versionPath: String get() = versionName
}

data class GameSize(val width: Int, val height: Int)
