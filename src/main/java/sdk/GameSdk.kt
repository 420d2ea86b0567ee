package sdk

import com.mltech.core.game.common.event.SeatInState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's side of the mini-game SDK: the user and app settings a game is started with, and the
 * game's callbacks (seat, stage events, media, errors, exit) as events for the room that shows it.
 */
class GameSdk {
    sealed class Event {
        data class PlayUrl(val url: String, val loop: Boolean, val play: Boolean) : Event()
        data class OpenUrl(val url: String, val loop: Boolean, val play: Boolean) : Event()
        data class Seat(val state: SeatInState) : Event()
        data class Stage(val event: String, val data: String) : Event()
        data class LoadError(val message: String) : Event()
        data class Error(val message: String) : Event()
        object Exit : Event()
    }

    private val eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 64)
    val events: SharedFlow<Event> = eventFlow

    fun playUrl(url: String, loop: Boolean, play: Boolean) { eventFlow.tryEmit(Event.PlayUrl(url, loop, play)) }
    fun openUrl(url: String, loop: Boolean, play: Boolean) { eventFlow.tryEmit(Event.OpenUrl(url, loop, play)) }
    fun sendSeatInState(state: SeatInState) { eventFlow.tryEmit(Event.Seat(state)) }
    fun sendEvent(event: String, data: String) { eventFlow.tryEmit(Event.Stage(event, data)) }
    fun reportLoadError(message: String) { eventFlow.tryEmit(Event.LoadError(message)) }
    fun reportError(message: String) { eventFlow.tryEmit(Event.Error(message)) }
    fun exitGame() { eventFlow.tryEmit(Event.Exit) }

    /** Who plays and where: set by the app before a game is started. */
    class Config {
        var appId: String = ""
        var userId: String = ""
        var memberId: String = ""
        var nickname: String = ""
        var avatar: String = ""
        var language: String = "zh-CN"
        var isTestEnv: Boolean = false
        var isOverseas: Boolean = false
        var needLogin: Boolean = true
    }

    companion object {
        val instance = GameSdk()
        val config = Config()
    }
}
