/*
 * Holds per-game callbacks in five thread-safe maps keyed by game id, so other code can look up a
 * game's resource interceptor and listeners by that id. Each register call stores the single entry
 * for its id and replaces any earlier one. Nothing here removes entries, and the maps are public,
 * so readers access them directly.
 */
package playlink.support

import java.util.concurrent.ConcurrentHashMap
import playlink.bridge.DownloadStatusListener
import playlink.bridge.ErrorListener
import playlink.bridge.LifecycleCallbacks
import playlink.bridge.PlayLinkBridge
import playlink.bridge.ResourceInterceptor

internal object GameCallbackRegistry {

    val providers = ConcurrentHashMap<String, ResourceInterceptor>()
    val stateListeners = ConcurrentHashMap<String, PlayLinkBridge>()
    val eventListeners = ConcurrentHashMap<String, DownloadStatusListener>()
    val errorListeners = ConcurrentHashMap<String, LifecycleCallbacks>()
    val loadListeners = ConcurrentHashMap<String, ErrorListener>()

    fun registerProvider(gameId: String, provider: ResourceInterceptor) {
        providers[gameId] = provider
    }

    /**
     * The arguments come in the order listener, then game id, unlike the other register methods.
     */
    fun registerStateListener(listener: PlayLinkBridge, gameId: String) {
        stateListeners[gameId] = listener
    }

    fun registerEventListener(gameId: String, listener: DownloadStatusListener) {
        eventListeners[gameId] = listener
    }

    fun registerErrorListener(gameId: String, listener: LifecycleCallbacks) {
        errorListeners[gameId] = listener
    }

    fun registerLoadListener(gameId: String, listener: ErrorListener) {
        loadListeners[gameId] = listener
    }
}
