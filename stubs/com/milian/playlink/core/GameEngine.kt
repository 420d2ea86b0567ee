// Stand-in for the PlayLink mini-game SDK's game engine (outside host; the H5 game runtime can't
// be had here): registers the game's callbacks and looks the game up in the game catalogue, as the
// SDK does before a load, puts a GameFragment into the container and hands custom events to the game.
package com.milian.playlink.core

import androidx.fragment.app.Fragment
import com.milian.playlink.ui.fragment.GameFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import playlink.support.GameCallbackRegistry
import playlink.support.getGamePackages

class GameEngine private constructor(
    private val host: Fragment,
    private val viewId: Int,
    val config: GameConfig
) {
    private var gameFragment: GameFragment? = null

    /** Custom events handed to the running game, in order. */
    val sentEvents = mutableListOf<Pair<String, String?>>()

    /** Adds the game's fragment to the container; false when the host can't take it. */
    fun loadGame(enableListener: Boolean): Boolean {
        if (!host.isAdded) return false
        GameCallbackRegistry.registerProvider(config.gameId, config.gameResourceInterceptor)
        GameCallbackRegistry.registerStateListener(config.bridge, config.gameId)
        GameCallbackRegistry.registerEventListener(config.gameId, config.downloadStatusListener)
        GameCallbackRegistry.registerErrorListener(config.gameId, config.lifeCycleCallbacks)
        GameCallbackRegistry.registerLoadListener(config.gameId, config.errorListener)
        CoroutineScope(Dispatchers.IO).launch {
            val found = getGamePackages(listOf(config.gameId))
            PlayLinkSDK.instance?.logger?.logInfo("GameEngine", "catalogue ${config.gameId}: ${found.getOrNull()?.size ?: found.exceptionOrNull()}")
        }
        val fragment = GameFragment.newInstance(config.gameId)
        host.childFragmentManager.beginTransaction().replace(viewId, fragment).commitAllowingStateLoss()
        gameFragment = fragment
        return true
    }

    fun sendCustomEvent(type: String, data: String?) {
        sentEvents.add(type to data)
    }

    fun closeGame() {
        val fragment = gameFragment ?: return
        gameFragment = null
        if (host.isAdded) {
            host.childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        config.bridge.onGameExit()
    }

    companion object {
        fun create(fragment: Fragment, viewId: Int, config: GameConfig) = GameEngine(fragment, viewId, config)
    }
}
