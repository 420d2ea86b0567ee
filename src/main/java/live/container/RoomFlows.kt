package live.container

import com.mltech.data.live.bean.LiveRoom
import com.yidui.ui.live.base.model.BaseLiveRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ktv.ChannelMember
import live.room.LiveRoomRepoImpl

/**
 * Where the live container's rooms come from: the room list, rooms added or removed by the
 * server, and the current room's live state through [repo].
 */
class RoomFlows(private val repo: LiveRoomRepoImpl) {
    private val rooms = MutableStateFlow<List<BaseLiveRoom>>(emptyList())
    private val added = MutableSharedFlow<List<BaseLiveRoom>>(extraBufferCapacity = 8)
    private val removed = MutableSharedFlow<List<BaseLiveRoom?>>(extraBufferCapacity = 8)
    private val stages = MutableStateFlow<List<ChannelMember>>(emptyList())
    private val tags = MutableStateFlow<List<String>>(emptyList())
    private val entered = MutableStateFlow<LiveContainerViewModel.RoomItem?>(null)

    fun roomList(): Flow<List<BaseLiveRoom>> = rooms
    fun addedRooms(): Flow<List<BaseLiveRoom>> = added
    fun roomIds(): Flow<List<BaseLiveRoom?>> = removed
    fun liveRoom(): Flow<LiveRoom> = repo.observeLiveRoom().filterNotNull()
    fun stageList(): Flow<List<ChannelMember>> = stages
    fun tagList(): Flow<List<String>> = tags

    /** The room the container shows now. */
    fun current(): LiveContainerViewModel.RoomItem? = entered.value

    fun onEnter(item: LiveContainerViewModel.RoomItem) {
        entered.value = item
    }

    /** A room the user leaves by sliding on: its stage is no longer shown. */
    fun onRoomChanged(room: BaseLiveRoom) {
        if (entered.value?.room?.room_id != room.room_id) stages.value = emptyList()
    }

    fun setRooms(list: List<BaseLiveRoom>) {
        rooms.value = list
    }

    fun addRooms(list: List<BaseLiveRoom>): Boolean = added.tryEmit(list)

    fun removeRooms(list: List<BaseLiveRoom?>): Boolean = removed.tryEmit(list)

    fun setStage(list: List<ChannelMember>) {
        stages.value = list
    }

    fun setTags(list: List<String>) {
        tags.value = list
    }
}
