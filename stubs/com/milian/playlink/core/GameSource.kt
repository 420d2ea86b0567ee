// Stand-in for the PlayLink mini-game SDK (outside host): where the game list comes from.
package com.milian.playlink.core

import org.json.JSONObject

sealed class GameSource {
    class Default(val jsonProvider: (() -> JSONObject?)? = null) : GameSource()
    class Url(val url: String) : GameSource()
    class Json(val jsonProvider: () -> JSONObject) : GameSource()
}
