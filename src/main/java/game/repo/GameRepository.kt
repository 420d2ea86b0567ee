/*
 * Declares what a game backend provides: suspend calls that get a token, initialise the game SDK
 * with a token string and load a game into an activity or fragment with room details, plus a flow
 * for code expiry. Lifecycle, wallet, container, view rect and custom event hooks have default
 * bodies.
 */
package game.repo

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mltech.core.game.common.repo.bean.Payload
import game.core.gameLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import game.state.GameViewRect
import game.state.PlayerStatus
import game.sdk.GameInitResult
import game.sdk.GameLoadResult
import game.sdk.GameToken

/**
 * Only the token, mic state, SDK, load, destroy and expiry members must be implemented. The
 * default observePlayerStatus builds a new flow holding null on every call.
 */
interface IGameRepo {
    /**中途更换游戏token */
    fun refreshGameToken(token: GameToken)
    /**设置麦克状态 */
    fun setMicState(mInterceptMicState: Boolean)

    /**游戏token */
    suspend fun getGameToken(): GameToken
    /**初始化游戏sdk */
    suspend fun initSdk(activity: Activity?, token: String): GameInitResult
    /**加载游戏 */
    suspend fun loadGame(
        activity: Activity?,
        fragment: Fragment?,
        gameId: String,
        gameRoomId: String?,
        code: String?,
        roomInfo: Payload?
    ): GameLoadResult
    /**销毁 */
    fun destroy()

    /**观察Code过期 */
    fun observeExpireCode(): StateFlow<Boolean?>

    /**观察playerStatus状态 */
    fun observePlayerStatus(): StateFlow<PlayerStatus?> = MutableStateFlow(null)

    /**恢复时运行 */
    fun onResume(){}
    /**暂停 */
    fun onPause(){}

    /**
     * 发送自定义事件
     * 用于触发游戏内的事件
     * 子类应该重写此方法来实现具体逻辑
     */
    fun sendCustomEvent(type: String, data: String?){
        // By default the event is dropped after this error log, so implementations that need
        // custom events must override it.
        gameLogger.e("IGameRepo", "sendCustomEvent not supported by ${javaClass.simpleName}, type=$type")
    }

    /**钱包更新 */
    fun walletUpdate(){}

    /**设置游戏容器 */
    fun setGameContainer(gameContainer: ViewGroup){}
    /**设置游戏视图矩形模型
     * 如果有使用游戏视图矩形模型，需要在每次view大小改变时更新它。
     * */
    fun setGameViewRectModel(gameViewRectModel: GameViewRect){}

}
