package live.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mltech.data.live.bean.LiveRoom
import com.yidui.ui.live.base.model.BaseLiveRoom
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ktv.ChannelMember
import live.room.LiveRoomRepoImpl
import live.room.RoomEnterResult

/**
 * The live container: the rooms the user slides through, the room entered at each index, and the
 * events the pager shows. Its observers start with it.
 */
class LiveContainerViewModel(
    repo: LiveRoomRepoImpl = org.koin.java.KoinJavaComponent.get(LiveRoomRepoImpl::class.java),
) : ViewModel() {

    /** A page of the container: the room and the extras it was opened with. */
    class RoomItem(val room: BaseLiveRoom?, val ext: Any?)

    @JvmField
    val TAG: String = LiveContainerViewModel::class.java.simpleName

    val roomFlows = RoomFlows(repo)

    private val rooms = ArrayList<RoomItem>()
    private val enterRoomEvent = MutableSharedFlow<RoomItem>(extraBufferCapacity = 8)
    private val enterResultEvent = MutableSharedFlow<RoomEnterResult>(extraBufferCapacity = 8)
    private val roomCountEvent = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 8)
    private val removedIndexEvent = MutableSharedFlow<Int>(extraBufferCapacity = 16)
    private val roomChangeEvent = MutableSharedFlow<Int>(extraBufferCapacity = 16)

    val liveRoomEvent = MutableSharedFlow<LiveRoom>(extraBufferCapacity = 8)
    val stageChangeEvent = MutableSharedFlow<List<ChannelMember>>(extraBufferCapacity = 8)
    val tagsState = MutableStateFlow<List<String>>(emptyList())

    /** Whether the last batch from the server brought several rooms. */
    var hasMoreRooms: Boolean = false
        private set

    private var enterJob: Job? = null

    init {
        viewModelScope.launch { StartupActionLambda()() }
        viewModelScope.launch { InitialRoomsLambda(this@LiveContainerViewModel)() }
        viewModelScope.launch { LiveRoomObserverLambda(this@LiveContainerViewModel)() }
        viewModelScope.launch { RoomAddedObserverLambda(this@LiveContainerViewModel)() }
        viewModelScope.launch { RoomIdObserverLambda(this@LiveContainerViewModel)() }
        viewModelScope.launch { StageObserverLambda(this@LiveContainerViewModel)() }
        viewModelScope.launch { TagsObserverLambda(this@LiveContainerViewModel)() }
    }

    fun getRooms(): MutableList<RoomItem> = rooms
    fun getEnterRoomEvent(): MutableSharedFlow<RoomItem> = enterRoomEvent
    fun getEnterResultEvent(): MutableSharedFlow<RoomEnterResult> = enterResultEvent
    fun getRoomCountEvent(): MutableSharedFlow<Pair<Int, Int>> = roomCountEvent
    fun getRemovedIndexEvent(): MutableSharedFlow<Int> = removedIndexEvent
    fun getRoomChangeEvent(): MutableSharedFlow<Int> = roomChangeEvent

    /** Adds a room page; [notifyChange] tells the pager at which index it went. */
    fun addRoom(room: BaseLiveRoom, ext: Any?, notifyChange: Boolean, fromObserver: Boolean) {
        if (rooms.any { it.room?.room_id == room.room_id }) return
        rooms.add(RoomItem(room, ext))
        if (notifyChange) roomChangeEvent.tryEmit(rooms.size - 1)
    }

    fun updateRoomsFlag(hasMore: Boolean) {
        hasMoreRooms = hasMore
    }

    /** Enters the room shown at [index]; a newer call replaces an entry still running. */
    fun enterRoom(index: Int) {
        enterJob?.cancel()
        enterJob = viewModelScope.launch { EnterLiveRoomLambda(index, this@LiveContainerViewModel)() }
    }
}
