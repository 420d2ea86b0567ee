// Stand-in for the PlayLink mini-game SDK (outside host): a game package shipped in the assets.
package com.milian.playlink.core

data class GameBundleInfo(
    val gameId: String,
    val versionName: String,
    val versionCode: Int,
    val zipAssetPath: String
) {
    val validGameId: String? get() = gameId.takeIf { it.isNotBlank() }
    val validVersionCode: Int? get() = versionCode.takeIf { it > 0 }

    fun isValid() = validGameId != null && validVersionCode != null && zipAssetPath.isNotBlank()
}

enum class GameBundleStatus { SUCCESS, SKIPPED, FAILED }
