/*
 * Filters incoming blind-box IM broadcasts by per-room display strategies and passes the accepted
 * ones on to collectors. Room parameters come from whichever room is current, checked in order:
 * small team, PK room, voice room, then the generic live room. initializeStrategies launches a
 * single load of the strategy map into shared state. onStrategyMsg waits for that load before
 * looking up a message's strategy. startInitializeStrategies retries initialization once per
 * second until the room parameters are ready.
 */
package app.broadcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enter.effect.LiveRoomHelper
import app.live.broadcast.FloatScreenRepository
import app.live.params.RoomParams
import app.live.type.LiveRoomType
import app.logging.LogFacade
import com.yidui.ui.live.business.broadcast.bean.BlindBoxImBean
import com.yidui.ui.live.business.broadcast.bean.FloatScreenStrategy
import com.yidui.ui.live.group.model.STLiveMember
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.live.video.widget.view.LiveTypeHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import live.room.LiveStatusChecker

/**
 * 盲盒世界广播控制 ViewModel
 */
class WorldBroadcastViewModel(private val repository: FloatScreenRepository) : ViewModel() {

    // 世界广播 SharedFlow
    private val mutableBroadcasts = MutableSharedFlow<BlindBoxImBean>(extraBufferCapacity = BUFFER_SIZE)

    /**
     * Collectors receive only messages whose strategy has is_show == 1. With no replay, messages
     * emitted while nobody is collecting are lost. The extra buffer lets up to BUFFER_SIZE
     * messages wait for slow collectors before emit suspends.
     */
    val broadcasts: SharedFlow<BlindBoxImBean> = mutableBroadcasts.asSharedFlow()

    /**
     * 所有广播策略
     */
    private var strategies: Map<String, FloatScreenStrategy>? = null
    /**
     * Once set, this is never cleared, so strategies are fetched at most once per ViewModel and a
     * failed fetch is not retried. While it is null, strategies is also null.
     */
    private var strategyJob: Job? = null
    /**
     * Also never cleared, so after a timed-out polling round a new round cannot be started.
     */
    private var startJob: Job? = null

    /**
     * 构建当前房间参数
     */
    fun buildRoomParams(): RoomParams? {
        // 小队
        LiveRoomHelper.getSmallTeam()?.let {
            // A small team takes precedence over every other room type. Missing values become "",
            // which initializeStrategies treats as not ready.
            return RoomParams(
                it.small_team_id.orEmpty(),
                LiveTypeHelper.getLiveType(8),
                LiveRoomType.LIVE_SMALL_TEAM.value.toString(),
                it.membersList.firstOrNull {
                    // Here it is a member, not the team, so the id comes from the first leader or
                    // manager in list order, or is empty if there is none.
                    it.checkRole(STLiveMember.Role.LEADER) || it.checkRole(STLiveMember.Role.MANAGER)
                }?.member?.id.orEmpty()
            )
        }

        // PK
        LiveRoomHelper.getCurrentPkLiveRoom()?.let {
            // Used only when there is no small team. A null mode gives "", which blocks
            // initialization.
            return RoomParams(
                it.room_id.orEmpty(),
                LiveTypeHelper.getLiveType(LiveTypeHelper.getPkRelationType(it)),
                it.mode?.toString().orEmpty(),
                PkLiveRoomUtils.getPresenterId(it).orEmpty()
            )
        }

        // 语音房
        LiveRoomHelper.getSevenRoom()?.let {
            // Used only when there is neither a small team nor a PK room.
            return RoomParams(
                it.room_id.orEmpty(),
                LiveTypeHelper.getLiveType(LiveTypeHelper.getRelationType(it)),
                it.mode.toString(),
                it.presenter?.id.orEmpty()
            )
        }

        // 其他直播间：模式与主持人取自当前 LiveRoom
        val liveRoom = LiveStatusChecker.getLiveRoom() ?: return null
        // Returns null only when LiveStatusChecker reports no live room. The room id and content
        // type come from the video room, while the mode and presenter come from LiveStatusChecker.
        val videoRoom = LiveRoomHelper.toVideoRoom()
        return RoomParams(
            videoRoom.room_id.orEmpty(),
            LiveTypeHelper.getLiveType(LiveTypeHelper.getContentType(videoRoom)),
            liveRoom.mode.toString(),
            LiveStatusChecker.getPresenter()?.id.orEmpty()
        )
    }

    /**
     * 初始化策略
     */
    fun initializeStrategies(): Boolean {
        // Returns true as soon as a load has been launched, even before it finishes, so repeated
        // calls never reload.
        if (strategyJob != null) return true
        val roomParams = buildRoomParams() ?: return false
        val mode = roomParams.mode
        val cupidId = roomParams.cupidId
        val sceneType = roomParams.sceneType
        val sceneId = roomParams.sceneId
        // Any blank value, or a sceneId of "0", counts as not ready. For example, a missing
        // presenter becomes "" through orEmpty(), so this returns false and the caller retries
        // later.
        if (mode.isNullOrBlank() || cupidId.isNullOrBlank() || sceneType.isNullOrBlank() || sceneId.isNullOrBlank() || sceneId == "0") {
            LogFacade.info(TAG, "initialize :: 等待当前房间参数就绪")
            return false
        }
        // The job is stored before its body runs, so callers must join it before reading
        // strategies.
        strategyJob = viewModelScope.launch {
            LogFacade.info(TAG, "initialize :: 加载策略, mode=$mode,cupidId=$cupidId, sceneType=$sceneType,sceneId=$sceneId")
            // A null result leaves strategies null, and the message handler then drops every
            // message.
            strategies = repository.getStrategies(mode, cupidId, sceneType, sceneId)
        }
        return true
    }

    /**
     * 处理 IM 消息
     */
    fun onStrategyMsg(strategy: String?, broadcast: BlindBoxImBean) {
        // Messages without a strategy key are dropped before any load is attempted.
        if (strategy.isNullOrBlank()) {
            LogFacade.warn(TAG, "onStrategyMsg :: 丢弃，IM 未携带 strategy")
            return
        }
        // A message that arrives before polling has succeeded can trigger the load itself.
        initializeStrategies()
        val job = strategyJob
        // Null means the room parameters were not ready, and the message is dropped rather than
        // queued.
        if (job == null) {
            LogFacade.warn(TAG, "onStrategyMsg :: 丢弃，当前房间参数未就绪, strategy=$strategy")
            return
        }
        viewModelScope.launch {
            // A message arriving mid-load waits here instead of being dropped. Once the load has
            // completed, join returns immediately.
            job.join()
            val strategies = strategies
            if (strategies == null) {
                LogFacade.warn(TAG, "onStrategyMsg :: 丢弃，策略未加载或获取失败, strategy=$strategy")
                return@launch
            }
            val isShow = strategies[strategy]?.is_show
            // An unknown strategy key gives null, and is_show 0 or null is dropped the same way.
            if (isShow != 1) {
                LogFacade.info(TAG, "onStrategyMsg :: 丢弃, strategy=$strategy, isShow=$isShow")
                return@launch
            }
            LogFacade.info(TAG, "onStrategyMsg :: 命中, strategy=$strategy")
            mutableBroadcasts.emit(broadcast)
        }
    }

    /**
     * 开始加载策略
     */
    fun startInitializeStrategies() {
        if (strategyJob != null) return
        if (startJob != null) return
        startJob = viewModelScope.launch {
            // 等待房间参数就绪，最多重试 10 次
            delay(1000)
            var waiting = 0
            // Makes at most 10 attempts, at roughly 1 s, 2 s and so on up to 10 s. A success
            // breaks out with waiting at most 9.
            while (waiting < 10) {
                if (initializeStrategies()) {
                    break
                }
                delay(1000)
                waiting += 1
            }
            // waiting reaches 10 only after all ten attempts have failed.
            if (waiting >= 10) {
                LogFacade.warn(TAG, "startInitializeStrategies :: 房间参数超时未就绪")
            }
        }
    }

    companion object {

        private const val TAG = "WorldBroadcastViewModel"

        private const val BUFFER_SIZE = 8
    }

}
