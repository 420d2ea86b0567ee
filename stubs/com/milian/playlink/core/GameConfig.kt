// Stand-in for the PlayLink mini-game SDK (outside host): what one game is loaded with.
package com.milian.playlink.core

import playlink.bridge.DownloadStatusListener
import playlink.bridge.ErrorListener
import playlink.bridge.LifecycleCallbacks
import playlink.bridge.PlayLinkBridge
import playlink.bridge.ResourceInterceptor

data class GameConfig(
    val gameId: String,
    val language: String,
    val gameResourceInterceptor: ResourceInterceptor,
    val bridge: PlayLinkBridge,
    val downloadStatusListener: DownloadStatusListener,
    val errorListener: ErrorListener,
    val lifeCycleCallbacks: LifecycleCallbacks,
    val isAutoPlay: Boolean
)
