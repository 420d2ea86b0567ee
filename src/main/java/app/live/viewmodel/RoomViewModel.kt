/*
 * Forwards room queries to the injected data source and offers a read-only event stream to
 * observers.
 */
package app.live.viewmodel

import androidx.lifecycle.ViewModel
import datasource.LiveRoomDataSource
import event.LiveRoomEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * @ClassName：RoomViewModel.kt
 *
 * @description 数据管理 VM
 *
 */
class RoomViewModel(private val dataSource: LiveRoomDataSource) : ViewModel() {

    private val mutableEvents = MutableSharedFlow<LiveRoomEvent>()
    val events: SharedFlow<LiveRoomEvent> = mutableEvents

    /**
     * These getters query the data source on each access; nothing is cached.
     */
    val status get() = dataSource.roomStatus()
    val roomFlow get() = dataSource.roomFlow()

    fun hasRoom(socketRoomId: String) = dataSource.hasRoom(socketRoomId)
}
