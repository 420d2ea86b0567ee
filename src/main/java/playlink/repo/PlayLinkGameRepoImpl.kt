/*
 * Connects the playlink game engine to the app's game repository contract, and also acts as every
 * bridge, listener and lifecycle callback that the engine calls back into. The expected order is:
 * setGameContainer, then initSdk, which fills the shared GameSdk.config from the current member
 * and starts PlayLinkSDK. Next comes loadGame, which stores the round id and room payload, creates
 * the engine in the container and starts the load. The pauseGame callback then marks the game
 * launched, and destroy closes the engine and resets that flag. Engine callbacks answer from this
 * stored state and forward stage events, URL requests, errors and exit requests to
 * GameSdk.instance. Custom events sent before launch wait in an ordered set and are replayed in
 * order, while load errors and destroy discard them.
 */
package playlink.repo

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.network.NetworkManager
import com.milian.playlink.core.GameConfig
import com.milian.playlink.core.GameEngine
import com.milian.playlink.core.GameSource
import com.milian.playlink.core.PlayLinkSDK
import com.milian.playlink.core.PlayLinkSDKConfig
import com.milian.playlink.error.GlobalErrorStatus
import com.milian.playlink.exceptions.PlayLinkException
import com.milian.playlink.models.DownloadStatus
import com.milian.playlink.models.GamePackage
import com.mltech.core.game.common.event.SeatInState
import com.mltech.core.game.common.repo.bean.Payload
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.security.Keys
import game.result.GameInitResult
import game.result.GameLoadResult
import game.repo.GameRepository
import game.result.GameToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import keys.KeyNames
import playlink.bridge.DownloadStatusListener
import playlink.bridge.ErrorListener
import playlink.bridge.LifecycleCallbacks
import playlink.bridge.PlayLinkBridge
import playlink.bridge.ResourceInterceptor
import sdk.GameSdk
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * [GameRepository] 的 playlink 实现，同时作为 SDK 的各个 bridge 回调实现：
 *
 * 1. 内部持有 [gameEngine]，负责 [PlayLinkSDK] 的初始化、游戏加载与 [destroy]；
 * 2. 游戏启动前暂存自定义事件到 [pendingCustomEvents]，游戏启动后补发；
 * 3. bridge 回调通过 [GameSdk] 转发给调用方。
 */
class PlayLinkGameRepoImpl :
    GameRepository,
    ResourceInterceptor,
    PlayLinkBridge,
    DownloadStatusListener,
    ErrorListener,
    LifecycleCallbacks {

    companion object {
        /**
         * Log tag shared by every GameLogger call in this class.
         */
        private val TAG: String = PlayLinkGameRepoImpl::class.java.simpleName

        private val engineErrorCodes = arrayOf(1001, 1003)
    }

    /**
     * Assigned only when GameEngine.create succeeds in loadGame; destroy and sendCustomEvent check
     * isInitialized first, but pauseGame does not, so it must only follow a successful create.
     */
    private lateinit var gameEngine: GameEngine

    /** 游戏运行的容器组件，由调用方传入，其 id 用于创建 [GameEngine] */
    private var gameContainer: ViewGroup? = null

    /** 游戏的房间号 */
    private var gameRoundId: String? = null

    /** 进房参数，供 [getAppInfo] 返回房间信息 */
    private var payload: Payload? = null

    /** token 过期事件订阅 */
    private val expireCodeFlow = MutableStateFlow(false)

    /**
     * 游戏启动前待补发的自定义事件缓存队列，游戏启动后（[pauseGame]）依次补发。
     */
    private val pendingCustomEvents: LinkedHashSet<Pair<String, String?>> = linkedSetOf()

    /**
     * 标记游戏是否已启动。true 表示 [sendCustomEvent] 直接转发；
     * false 表示事件进 [pendingCustomEvents] 队列。
     */
    private var gameLaunched: Boolean = false

    /**
     * 游戏启动回调，补发缓存的自定义事件
     */
    override fun pauseGame() {
        GameLogger.i(TAG, "onGameLaunch:: flush pendingCustomEvents=${pendingCustomEvents.size}")
        // The flag is raised before flushing, so any sendCustomEvent arriving from now on goes
        // straight to the engine instead of the queue.
        gameLaunched = true
        if (pendingCustomEvents.isNotEmpty()) {
            // The queue is copied and cleared before sending, so the loop walks the snapshot;
            // queued (a,"1") then (b,null) are sent as a then b.
            pendingCustomEvents.toList().let {
                pendingCustomEvents.clear()
                it.forEach { item ->
                    val type = item.first
                    val data = item.second
                    GameLogger.i(TAG, "onGameLaunch:: send cached event, type=$type, data=$data")
                    gameEngine.sendCustomEvent(type, data)
                }
            }
        }
    }

    override fun playUrl(url: String, loop: Boolean, play: Boolean) {
        GameSdk.instance.playUrl(url, loop, play)
    }

    override fun openUrl(url: String, loop: Boolean, play: Boolean) {
        GameSdk.instance.openUrl(url, loop, play)
    }

    /**
     * onGameStage 事件回调
     */
    override fun sendEvent(event: String, eventData: String) {
        GameLogger.i(TAG, "onGameStage: $event, $eventData")
        // Only join_game and leave_game get an extra seat-state update; every other event,
        // slide_room included, just falls through to the forwarding below.
        when (event) {
            "join_game" -> {
                GameSdk.instance.sendSeatInState(SeatInState(isInSeat = true))
            }

            "leave_game" -> {
                GameSdk.instance.sendSeatInState(SeatInState(isInSeat = false))
            }

            "slide_room" -> {
            }
        }
        // Every stage event is forwarded unchanged, whether or not a branch above matched.
        GameSdk.instance.sendEvent(event, eventData)
    }

    /**
     * 获取游戏局信息的回调
     */
    override val sessionInfo: HashMap<String, Any> get() {
        GameLogger.i(TAG, "getGameRoundInfo: $gameRoundId ")
        // orEmpty then ifEmpty turns both a null and an empty round id into "-1", while "123"
        // passes through as "123".
        return hashMapOf(
            "gameround_id" to gameRoundId.orEmpty().ifEmpty { "-1" }
        )
    }

    /**
     * 游戏错误的回调
     */
    override fun onError(errorCode: Int, description: String, exception: PlayLinkException) {
        GameLogger.e(TAG, "onGameError: $errorCode, $description, exception=${exception.message}")

        // These six load-phase codes additionally discard queued custom events and go to the
        // load-error report; gameLaunched is left unchanged here.
        if (errorCode == GlobalErrorStatus.ERROR_LOAD_CONFIG.code ||
            errorCode == GlobalErrorStatus.ERROR_LOAD_GAMEID.code ||
            errorCode == GlobalErrorStatus.ERROR_DOWNLOAD_FAIL.code ||
            errorCode == GlobalErrorStatus.ERROR_UNZIP_FAIL.code ||
            errorCode == GlobalErrorStatus.ERROR_SDK_INIT_PARAM.code ||
            errorCode == GlobalErrorStatus.ERROR_GAME_LOAD.code
        ) {
            if (pendingCustomEvents.isNotEmpty()) {
                GameLogger.e(TAG, "onGameError:: load failed, drop ${pendingCustomEvents.size} pending custom events")
            }
            pendingCustomEvents.clear()
            GameSdk.instance.reportLoadError("$errorCode-$description")
        }

        // Every error is reported here as "code-description", so errorCode 7 with "boom" gives
        // "7-boom"; load-phase codes are therefore reported on both channels.
        GameSdk.instance.reportError("$errorCode-$description")
    }

    override fun onDownloadStatusChanged(status: DownloadStatus) {
        // Download progress is only logged, not forwarded.
        GameLogger.i(TAG, "onDownloadStatusChanged: $status")
    }

    override fun cancelDownload(callbackId: Int) {
        GameLogger.i(TAG, "onExitGame: callbackId=$callbackId")
        // Treated as an exit request: the room is asked to leave the game.
        GameSdk.instance.exitGame()
    }

    /** The game asks to be closed: the room takes it away as on exit. */
    override fun close() {
        GameLogger.i(TAG, "close")
        GameSdk.instance.exitGame()
    }

    override fun getUserInfo(gameInfo: GamePackage?): HashMap<String, Any> {
        // Values come from the shared config that initSdk fills, so before initSdk they are
        // whatever that config already held.
        val gameConfig = GameSdk.config
        GameLogger.i(TAG, "getUserInfo: userId=${gameConfig.userId}, memberId=${gameConfig.memberId} ")
        // "member_id" and "uid" both carry memberId, "user_id" carries userId, and the access
        // token slot carries the network device id.
        return hashMapOf(
            "user_id" to gameConfig.userId,
            "member_id" to gameConfig.memberId,
            "uid" to gameConfig.memberId,
            "nickname" to gameConfig.nickname,
            "avatar" to gameConfig.avatar,
            "access_token" to NetworkManager.deviceId
        )
    }

    override val appInfo: HashMap<String, Any> get() {
        GameLogger.i(TAG, "getRoomInfo: $payload ")
        val roomId: String
        // A bound payload joins room and live ids with an underscore, so roomId 88 and liveId 5
        // give "88_5"; a null payload fails the == 1 test and every field becomes "".
        if (payload?.isBind() == 1) {
            roomId = "${payload?.roomId ?: ""}_${payload?.liveId ?: ""}"
        } else {
            roomId = payload?.roomId ?: ""
        }
        val liveId = payload?.liveId ?: ""
        val mode = payload?.mode ?: ""
        return hashMapOf(
            "room_id" to roomId,
            "live_id" to liveId,
            "mode" to mode
        )
    }

    override fun destroy() {
        // Safe to call before any load; the engine is closed only if loadGame ever created it.
        GameLogger.i(TAG, "destroy:: gameEngineInitialized=${::gameEngine.isInitialized}")
        if (::gameEngine.isInitialized) {
            gameEngine.closeGame()
        }
        if (pendingCustomEvents.isNotEmpty()) {
            GameLogger.e(TAG, "destroy:: drop ${pendingCustomEvents.size} pending custom events")
        }
        // Resetting the flag makes later custom events queue again until the next launch callback.
        gameLaunched = false
        pendingCustomEvents.clear()
    }

    override suspend fun getGameToken(): GameToken {
        return GameToken.TokenSuccess("")
    }

    override suspend fun initSdk(activity: Activity?, token: String): GameInitResult {
        // The token itself is never logged; a non-empty token shows as "***".
        GameLogger.i(TAG, "initSdk:: token=${if (token.isEmpty()) "" else "***"}, ")
        // A null activity returns InitError before the shared config is touched or the SDK is
        // started.
        val appContext = activity?.applicationContext ?: run {
            GameLogger.e(TAG, "initSdk error: activity is null")
            return GameInitResult.InitError("activity is null ")
        }
        val gameConfig = GameSdk.config
        // The game plays as the logged-in member, under the app's id from the key store.
        val member = ExtCurrentMember.mine(appContext)
        // These writes fill the shared config that getUserInfo and the userId lambda read later.
        gameConfig.appId = Keys.getKey(KeyNames.GAME_APP_ID)
        gameConfig.memberId = member.id.orEmpty()
        gameConfig.userId = member.member_id.orEmpty()
        gameConfig.nickname = member.nickname.orEmpty()
        gameConfig.avatar = member.avatar_url.orEmpty()
        GameLogger.i(TAG, "initSdk:: appId=${gameConfig.appId}, memberId=${gameConfig.memberId}, " +
                "isTestEnv=${gameConfig.isTestEnv}, isOverseas=${gameConfig.isOverseas}")
        PlayLinkSDK.init(
            context = appContext,
            config = PlayLinkSDKConfig.Builder()
                .appInfo(gameConfig.appId)
                .userId {
                    // The lambda reads GameSdk.config each time it runs, so later changes to
                    // memberId are seen by the SDK.
                    GameSdk.config.memberId
                }
                .environment(gameConfig.isTestEnv)
                .isOverseas(gameConfig.isOverseas)
                .gameSource(GameSource.Default())
                .build()
        )
        GameLogger.i(TAG, "initSdk:: PlayLinkSDK.init finished")
        // Success is returned whenever PlayLinkSDK.init returns; an exception from init propagates
        // to the caller instead of becoming InitError.
        return GameInitResult.InitSuccess
    }

    override suspend fun loadGame(
        activity: Activity?,
        fragment: Fragment?,
        gameId: String,
        gameRoomId: String?,
        code: String?,
        roomInfo: Payload?
    ): GameLoadResult {
        GameLogger.i(TAG, "loadGame:: gameId=$gameId, " +
                "gameRoomId=$gameRoomId, code=$code, roomInfo=$roomInfo")
        // Kept for the sessionInfo and appInfo callbacks that the engine makes during play.
        this.gameRoundId = gameRoomId
        this.payload = roomInfo
        // Each new load starts unlaunched, so events queue until this load's pauseGame callback.
        gameLaunched = false
        val lang = GameSdk.config.language
        // Only "zh-CN" is shortened to "zh"; any other value such as "en" is passed as is.
        val parseLang = if (lang == "zh-CN") "zh" else lang
        val gameConfig= GameConfig(
            gameId = gameId,
            language = parseLang,
            gameResourceInterceptor = this,
            bridge = this,
            downloadStatusListener = this,
            errorListener = this@PlayLinkGameRepoImpl,
            lifeCycleCallbacks = this,
            isAutoPlay = GameSdk.config.needLogin
        )
        GameLogger.i(TAG, "loadGame: config  $gameConfig ")

        try {
            // A null fragment or an unset container returns LoadError from inside the argument
            // list, before create runs, so gameEngine keeps its previous value; an exception from
            // create becomes LoadError carrying its message.
            gameEngine = GameEngine.create(
                fragment = fragment ?: kotlin.run {
                    GameLogger.e(TAG, "loadGame error: fragment is null")
                    return GameLoadResult.LoadError("fragment is null ")
                },
                viewId = gameContainer?.id ?: kotlin.run {
                    GameLogger.e(TAG, "loadGame error: mGameContainer is null")
                    return GameLoadResult.LoadError("mGameContainer is null ")
                },
                config = gameConfig
            )
        } catch (e: Exception) {
            GameLogger.e(TAG, "loadGame error: GameEngine.create failed: ${e.message}")
            return GameLoadResult.LoadError("GameEngine.create failed: ${e.message}")
        }

        // The continuation is resumed synchronously inside the block with the boolean from
        // loadGame, so this call does not wait for any later engine callback.
        return suspendCancellableCoroutine { cont ->
            val started = gameEngine.loadGame(enableListener = false)
            GameLogger.i(TAG, "loadGame:: gameEngine.loadGame result=$started")
            if (started) {
                cont.resume(GameLoadResult.LoadSuccess())
            } else {
                cont.resume(GameLoadResult.LoadError("error"))
            }
        }
    }

    override fun refreshGameToken(token: GameToken) {
    }

    /**
     * token 过期的事件订阅
     */
    override fun observeExpireCode(): StateFlow<Boolean> {
        // Returns the same flow instance on every call; its initial value is false.
        return expireCodeFlow
    }

    /**
     * 发送自定义事件
     */
    override fun sendCustomEvent(type: String, data: String?) {
        // Both the launch flag and a created engine are required for a direct send; otherwise the
        // event is queued.
        if (gameLaunched && ::gameEngine.isInitialized) {
            GameLogger.i(TAG, "sendCustomEvent:: game launched, send now. type=$type, data=$data")
            gameEngine.sendCustomEvent(type, data)
        } else {
            // The queue is a set, so an identical (type, data) pair sent twice before launch is
            // kept once, at its first position, and added is logged as false.
            val added = pendingCustomEvents.add(type to data)
            GameLogger.i(TAG, "sendCustomEvent:: " +
                    "not launched(launched=$gameLaunched, engineReady=${::gameEngine.isInitialized}), cached=$added, " +
                    "queueSize=${pendingCustomEvents.size}, type=$type, data=$data")
        }
    }

    /**
     * 设置游戏容器
     */
    override fun setGameContainer(gameContainer: ViewGroup) {
        GameLogger.i(TAG, "setGameContainer:: id=${gameContainer.id}")
        // Only the container's id is used, when loadGame creates the engine, so this must be
        // called before loadGame.
        this.gameContainer = gameContainer
    }

    private var mInterceptMicState = false

    private var micStatus = ""

    override fun setMicState(mInterceptMicState: Boolean) {
        this.mInterceptMicState = mInterceptMicState
        micStatus = micStatus
    }

}
