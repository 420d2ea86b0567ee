/*
 * Drives one game session for a screen. switchGame records the target room and game id, tears down
 * any current game, then chains a token fetch, SDK init and game load through the repository
 * inside viewModelScope. After each asynchronous step the running flag and playingGameId are
 * checked again, so a result that arrives after onDestroy or after a newer switch is dropped.
 * Results reach the UI through three state flows: a view to add or remove, a failure signal
 * carrying a reason, and player status passed on from the repository. Lifecycle, wallet, mic and
 * custom-event calls go straight to the repository.
 */
package game.ui

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.LogHolder.logger
import com.mltech.core.game.GameModule
import com.mltech.core.game.common.repo.bean.AddSudGameViewState
import com.mltech.core.game.common.repo.bean.Payload
import game.model.GameIdHolder
import game.model.GameViewRect
import game.model.PlayerStatus
import game.repo.GameRepository
import game.result.GameInitResult
import game.result.GameLoadResult
import game.result.GameToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GameViewModel(
    private val gameRepo: GameRepository,
) : ViewModel() {

    val tag = GameViewModel::class.java.simpleName

    var gameRoomId: String? = null

    /**
     * Cleared only by onDestroy and never set back, so after onDestroy every switchGame is refused
     * and pending token or load results are thrown away.
     */
    private var running = true

    /**
     * Empty means no game is active. destroyGame does nothing while it is empty, and the async
     * steps compare their gameId against it to detect a request that a later switch has replaced.
     */
    private var playingGameId = ""

    /**
     * Set by switchGame and later handed to the repository in loadGame.
     */
    var fragment: Fragment? = null

    /**
     * Null until the first load or removal. A state with true and no view asks for the game view
     * to be removed; false with a view asks for it to be added.
     */
    private val viewStateFlow = MutableStateFlow<AddSudGameViewState?>(null)
    val viewState = viewStateFlow.asStateFlow()

    /**
     * Emitted on token, init or load failure, with the failure message as the reason.
     */
    private val gameIdFlow = MutableStateFlow<GameIdHolder?>(null)
    val gameId = gameIdFlow.asStateFlow()

    private val playerStatusFlow = MutableStateFlow<PlayerStatus?>(null)
    val playerStatus = playerStatusFlow.asStateFlow()

    /**
     * Both collectors live as long as viewModelScope, whether or not a game is playing.
     */
    init {
        viewModelScope.launch {
            // Fetch a new token whenever the repository reports the current one as expired
            launch {
                gameRepo.observeExpireCode().collect {
                    // Only an exact true triggers a refresh; false or null values are ignored.
                    if (it == true) {
                        refreshGameToken()
                    }
                }
            }
            // Forward non-null player status updates
            launch {
                gameRepo.observePlayerStatus().collect {
                    it?.let { ps ->
                        playerStatusFlow.emit(ps)
                    }
                }
            }
        }
    }

    /**
     * Emits from a new coroutine, so collectors see the holder after the caller returns; a null
     * reason becomes an empty string.
     */
    fun delayLoadGame(reason: String?) {
        viewModelScope.launch {
            gameIdFlow.emit(GameIdHolder(reason ?: ""))
        }
    }

    /**
     * The guard makes repeated calls, or a call before any switch, a no-op. Clearing playingGameId
     * also invalidates any token or load still in flight, because those steps compare their gameId
     * against it.
     */
    fun destroyGame(source: String) {
        if (playingGameId.isNotEmpty()) {
            logger.d(tag, "destroyMG :: source = $source")
            gameRepo.destroy()
            playingGameId = ""
            onRemoveGameView()
        }
    }

    fun getGameToken(activity: Activity?, gameId: String, roomInfo: Payload?) {
        // A null activity passes this check; only an activity already destroyed, or an empty id,
        // aborts.
        if ((activity?.isDestroyed == true) || gameId.isEmpty()) {
            logger.e(
                tag,
                "getGameToken abort: activityDestroyed=${activity?.isDestroyed}, gameId=$gameId"
            )
            return
        }
        viewModelScope.launch {
            when (val result = gameRepo.getGameToken()) {
                is GameToken.TokenSuccess -> {
                    // The token request suspends, so onDestroy or another switch may have run by
                    // now. For example, after switching from game A to B, A's late token fails
                    // gameId != playingGameId and is dropped.
                    if (!running || gameId != playingGameId) {
                        logger.w(
                            tag,
                            "getGameToken :: success, but skipped, running = $running, playingGameIdEqual = ${gameId == playingGameId}"
                        )
                        return@launch
                    }
                    logger.d(tag, "getGameToken :: success ${result.token}")
                    initSdk(activity, gameId, result.token, roomInfo)
                }
                is GameToken.TokenError -> {
                    logger.e(tag, "getGameToken :: error ${result.message}")
                    delayLoadGame(result.message)
                }
            }
        }
    }

    /**
     * Runs in the caller's coroutine, so loadGame starts only after init succeeds; on failure the
     * error is reported and the failure signal is emitted instead.
     */
    suspend fun initSdk(
        activity: Activity?,
        gameId: String,
        gameToken: String,
        roomInfo: Payload?
    ) {
        when (val result = gameRepo.initSdk(activity, gameToken)) {
            is GameInitResult.InitSuccess -> {
                logger.i(tag, "initSdk :: success, gameId = $gameId")
                loadGame(activity, gameId, gameToken, roomInfo)
            }
            is GameInitResult.InitError -> {
                logger.e(tag, "initSdk :: error, gameId = ${result.message}")
                // The toast appears only when GameModule reports game support; the failure signal
                // is emitted either way.
                if (isGameSupported()) {
                    Toast.makeText(activity, "initSDK onFailure:${result.message}", Toast.LENGTH_LONG).show()
                }
                delayLoadGame(result.message)
            }
        }
    }

    fun isGameSupported(): Boolean {
        return GameModule.isGameSupported()
    }

    suspend fun loadGame(activity: Activity?, gameId: String, gameToken: String, roomInfo: Payload?) {
        // Repeats the checks from getGameToken because initSdk suspended in between, and a switch
        // or destroy could have happened meanwhile.
        if ((activity?.isDestroyed == true) || !running || gameId != playingGameId) {
            logger.e(
                tag,
                "loadGame abort: activityDestroyed=${activity?.isDestroyed}, mIsRunning=$running, gameId=$gameId, mPlayingGameId=$playingGameId"
            )
            return
        }

        when (val result = gameRepo.loadGame(activity, fragment, gameId, gameRoomId, gameToken, roomInfo)) {
            is GameLoadResult.LoadSuccess -> {
                logger.d(tag, "loadGame :: success, gameId:: $gameId, mGameRoomId:: $gameRoomId, gameToken:: $gameToken ")
                viewStateFlow.emit(
                    AddSudGameViewState(
                        false, result.view ?: return
                    )
                )
            }
            is GameLoadResult.LoadError -> {
                logger.e(
                    tag,
                    "loadGame :: error, gameId:: $gameId, error = ${result.message}, mGameRoomId:: $gameRoomId, gameToken:: $gameToken"
                )
                Toast.makeText(activity, result.message, Toast.LENGTH_LONG).show()
                delayLoadGame(result.message)
            }
        }
    }

    fun onDestroy(source: String) {
        // Setting running first makes the destroy permanent: later switchGame calls are rejected,
        // and in-flight steps abort even if their gameId still matches.
        running = false
        destroyGame("onDestroy-$source")
    }

    fun onPause() {
        logger.d(tag, "onPause:: mPlayingGameId=$playingGameId")
        gameRepo.onPause()
    }

    fun onRemoveGameView() {
        viewModelScope.launch {
            viewStateFlow.emit(
                AddSudGameViewState(
                    true, null
                )
            )
        }
    }

    fun onResume() {
        logger.d(tag, "onResume:: mPlayingGameId=$playingGameId")
        gameRepo.onResume()
    }

    fun refreshGameToken() {
        // Fetches a fresh token and passes the whole result, success or error, to the repository.
        viewModelScope.launch {
            val token = gameRepo.getGameToken()
            gameRepo.refreshGameToken(token)
        }
    }

    fun sendCustomEvent(type: String, data: String?) {
        gameRepo.sendCustomEvent(type, data)
    }

    fun setGameContainer(viewGroup: ViewGroup) {
        gameRepo.setGameContainer(viewGroup)
    }

    fun setGameViewRectModel(gameViewRectModel: GameViewRect) {
        gameRepo.setGameViewRectModel(gameViewRectModel)
    }

    fun setMicState(mInterceptMicState: Boolean) {
        gameRepo.setMicState(mInterceptMicState)
    }

    fun switchGame(
        activity: Activity?,
        fragment: Fragment?,
        gameRoomId: String,
        gameId: String,
        roomInfo: Payload?
    ) {
        logger.d(tag, "switchGame:: gameRepo=${gameRepo.javaClass.simpleName}, gameId=$gameId, gameRoomId=$gameRoomId, roomInfo=$roomInfo")
        if (TextUtils.isEmpty(gameRoomId)) {
            logger.e(tag, "switchGame :: switchTo $gameId/$gameRoomId, but game gameRoomId is empty")
            Toast.makeText(activity, "gameRoomId can not be empty", Toast.LENGTH_LONG).show()
            return
        } else if (!running) {
            logger.e(tag, "switchGame :: switchTo $gameId/$gameRoomId, but game not running")
            return
        } else if (playingGameId == gameId && gameRoomId == this.gameRoomId) {
            logger.e(tag, "switchGame :: switchTo $gameId/$gameRoomId, but already in game $gameId")
            return
        } else {
            logger.i(tag, "switchGame :: switchTo $gameId/$gameRoomId")
        }

        // The order matters: the old game is destroyed, which emits a removal view state, and then
        // the new room and id are recorded before the token request, so the async checks compare
        // against the new id.
        this.fragment = fragment
        destroyGame("switchGame")
        this.gameRoomId = gameRoomId
        playingGameId = gameId
        getGameToken(activity, gameId, roomInfo)
    }

    fun walletUpdate() {
        gameRepo.walletUpdate()
    }
}
