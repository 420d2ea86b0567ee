/*
 * Holds one live room's state as flows that the room's screen collects, and passes room actions
 * (joining the channels, applying for a mic, reporting a game, leaving) to the shared
 * LiveRoomRepoImpl. The user's role comes from rtcMembersFlow: ownMember finds the current user's
 * entry by id, and the role getters read its seat and host flag, so they stay false until the
 * channel's member list includes the user. Most actions run on viewModelScope; joinRtcAndIm runs
 * on the caller's scope.
 */
package app.liveroom.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsService
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.core.liveroom.config.LiveConfigProvider
import com.mltech.core.liveroom.config.LiveV3Configuration
import com.mltech.core.liveroom.repo.bean.PermissionControlState
import com.mltech.data.live.bean.LiveRoom
import com.yidui.model.ext.ExtCurrentMember
import im.ImManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import live.room.LiveRoomRepo
import live.room.LiveRoomRepoImpl
import message.RoomMessage
import presenter.LivePresenter
import java.util.concurrent.CountDownLatch

/**
 * State of one live room: the room and its members, the user's role in it, the messages shown
 * and the room's channels (RTC and IM) through [roomRepository].
 */
abstract class BaseViewModel(
    val roomRepository: LiveRoomRepoImpl = org.koin.java.KoinJavaComponent.get(LiveRoomRepoImpl::class.java),
) : ViewModel() {

    /**
     * The runtime class name, so each subclass logs under its own name rather than this base
     * class's.
     */
    @JvmField
    val TAG: String = javaClass.simpleName

    val liveRoomRepo: LiveRoomRepo get() = roomRepository

    // ---- the room ----
    val presenterFlow = MutableSharedFlow<LivePresenter>(replay = 1)
    /**
     * replay = 1 hands the latest room to collectors that subscribe after it was emitted.
     */
    val roomInfoFlow = MutableSharedFlow<LiveRoom>(replay = 1)
    val liveRoomFlow = MutableStateFlow<LiveRoom?>(null)
    val liveRoom: StateFlow<LiveRoom?> get() = liveRoomFlow
    val currentLiveRoom: StateFlow<LiveRoom?> get() = roomRepository.observeLiveRoom()
    val roomValue = MutableStateFlow<LiveRoom?>(null)
    val liveV3Configuration: LiveV3Configuration? get() = LiveConfigProvider.currentConfig()
    /**
     * For example, roomId 12, liveId 34 and mode 8 give "room(12, live=34, mode=8)"; with no room
     * set, it is "room(null)".
     */
    val roomText: String get() = liveRoomFlow.value?.let { "room(${it.roomId}, live=${it.liveId}, mode=${it.mode})" } ?: "room(null)"

    // ---- the user ----
    val currentUser: RoomUser
        get() {
            // Read afresh on each access from the saved member; a missing id becomes "", which
            // ownMember then matches only against a channel member whose id is also "".
            val me = ExtCurrentMember.mine(AppContextHolder.getContext())
            return RoomUser(me.id ?: "", me.sex, me.nickname)
        }
    val account: Account get() = Account(currentUser.id)
    /**
     * The lambda runs on each currentMember() call; outside the channel it falls back to a
     * seatless, non-host member for the current user.
     */
    val roomSession = RoomSessionInfo { ownMember() ?: RoomMember(currentUser) }
    val rtcMembersFlow = MutableStateFlow<List<RoomMember>>(emptyList())
    val fromUserFlow = MutableSharedFlow<Pair<String, Int>>(replay = 1)
    val permissionStateFlow = MutableStateFlow(PermissionControlState())
    /**
     * Up to four widget messages can wait for a slow collector before emit suspends; with no
     * collector at all, an emitted message is dropped.
     */
    val authWidgetMsgFlow = MutableSharedFlow<AuthWidgetMsg>(extraBufferCapacity = 4)

    // ---- titles and roles ----
    val titleJob: Deferred<Unit> = CompletableDeferred(Unit)
    var title: String = ""
    var voiceLinkTitle: String = ""
    val isAudio: Boolean get() = liveRoomFlow.value?.let { liveroom.LiveRoomUtils.isAudioRoom(it) } == true
    val isVideo: Boolean get() = ownMember()?.let { it.seat >= 0 && !isAudio } == true
    val isMute: Boolean get() = roomRepository.observeMicOpen().value.not()
    /**
     * Seat rules, for a non-host: seat 0 is a voice link, seats 1 and 2 in a video room are video
     * guests, and seat 3 or more is a voice guest in any room; isVideo holds for any seat from 0
     * in a non-audio room, the host included.
     */
    val isVideoGuest: Boolean get() = ownMember()?.let { !it.isHost && it.seat in 1..2 && !isAudio } == true
    val isVoiceGuest: Boolean get() = ownMember()?.let { !it.isHost && it.seat >= 3 } == true
    val isVoiceLink: Boolean get() = ownMember()?.let { !it.isHost && it.seat == 0 } == true

    // ---- messages ----
    val textFlow = MutableSharedFlow<RoomMessage>(extraBufferCapacity = 16)
    /**
     * Like textFlow, each message flow keeps sixteen messages for slow collectors and drops
     * messages that nobody collects.
     */
    val imageFlow = MutableSharedFlow<RoomMessage>(extraBufferCapacity = 16)
    val videoFlow = MutableSharedFlow<RoomMessage>(extraBufferCapacity = 16)
    val roomStateFlow = MutableSharedFlow<RoomMessage>(extraBufferCapacity = 16)
    /**
     * setRoomLoading writes loadingFlow and loadingErrorFlow together.
     */
    val loadingFlow = MutableStateFlow(false)
    val loadingErrorFlow = MutableStateFlow(0)
    /**
     * replay = 1 hands a late collector the game type that was last started.
     */
    val gameFlow = MutableSharedFlow<Int>(replay = 1)

    // ---- entering ----
    val enterLatch = CountDownLatch(1)
    @Volatile
    var isEntering: Boolean = false
        private set
    /**
     * Private, and set only in autoApply; once set, it keeps isAutoApplyBlocked true for the rest
     * of this view model's life.
     */
    private var autoApplyBlocked = false

    val tracker = Tracker()
    val chatMsgSender = ChatMsgSender()

    class Account(val userId: String)

    /** Tracks a room action with properties filled by [build]. */
    class Tracker {
        // The properties are collected into a map first and then copied into the analytics event
        // one entry at a time, null values included.
        fun track(path: String, build: HashMap<String, String?>.() -> Unit) {
            val props = HashMap<String, String?>().apply(build)
            AnalyticsService.getInstance().track(path) { props.forEach { (k, v) -> this.put(k, v) } }
        }
    }

    /** Sends the room events (join, leave) to the room's chat room. */
    class ChatMsgSender {
        fun sendRoomEvent(liveRoom: LiveRoom, event: String, targetId: String, userId: String) {
            // For example, event "join", target "5" and user "9" give
            // {"msgType":"ROOM_EVENT","event":"join","target_id":"5","member_id":"9"}.
            val content = "{\"msgType\":\"ROOM_EVENT\",\"event\":\"$event\",\"target_id\":\"$targetId\",\"member_id\":\"$userId\"}"
            // When getImApiRepo() returns null, nothing is sent.
            ImManager.getImApiRepo()?.sendMessage(userId, 2, liveRoom.imRoomId, 100, "", content, null)
        }
    }

    fun setEntering(entering: Boolean, reason: String) {
        isEntering = entering
    }

    fun resetEnterState() {
        isEntering = false
    }

    /**
     * The defaults mean setRoomLoading() shows loading with error 0; setRoomLoading(false) hides
     * it and resets the error to 0.
     */
    fun setRoomLoading(loading: Boolean = true, errorType: Int = 0) {
        loadingFlow.value = loading
        loadingErrorFlow.value = errorType
    }

    /** The host of the room, when in its channel. */
    fun hostMember(): RoomMember? = rtcMembersFlow.value.firstOrNull { it.isHost }

    /** The current user, when in the room's channel. */
    fun ownMember(): RoomMember? = rtcMembersFlow.value.firstOrNull { it.user().id == currentUser.id }

    /**
     * False when no room is set; unlike isVideo, it ignores whether the user holds a seat.
     */
    fun isVideoRoom(): Boolean = liveRoomFlow.value?.let { !liveroom.LiveRoomUtils.isAudioRoom(it) } == true

    /** A user already on a seat, or who left a seat in this room, is not applied again. */
    fun isAutoApplyBlocked(): Boolean = autoApplyBlocked || ownMember()?.let { it.seat >= 0 } == true

    suspend fun autoApply(userId: String, liveRoom: LiveRoom, reason: String) {
        // The flag is set before the request, so isAutoApplyBlocked already reports true while the
        // request is suspended and stays true if it fails.
        autoApplyBlocked = true
        liveRoomRepo.applyMicOn(liveRoom, -1, "audio", userId, mute = false, checkCharge = true)
    }

    /** Joins the RTC channel and the IM chat room; the room counts as joined once both are in. */
    fun joinRtcAndIm(scope: CoroutineScope, rtcChannelId: String?, imRoomId: String?) {
        // Returns at once; the join runs on the caller's scope, so cancelling that scope also
        // cancels the join.
        scope.launch { roomRepository.join(rtcChannelId, imRoomId, currentUser.id) }
    }

    /** Whether the user may record the live's identity check: only its host. */
    fun isAuthRecordAllowed(): Boolean {
        // Prefers the repository's observed room over liveRoomFlow; with neither, the answer is
        // false.
        val room = currentLiveRoom.value ?: liveRoomFlow.value ?: return false
        // For example, presenterId "42" and current user "42" give true; an empty or null
        // presenterId never matches, even when the current id is also "".
        return !room.presenterId.isNullOrEmpty() && room.presenterId == currentUser.id
    }

    fun startGame(gameType: Int) {
        viewModelScope.launch {
            val room = liveRoomFlow.value
            // With no room set, the ids and mode are passed as null, and the string arguments as
            // "".
            liveRoomRepo.reportGameStart(gameType, "enter_room", room?.roomId, room?.liveId, room?.mode, room?.roomId?.toString() ?: "", room?.mode, room?.presenterId ?: "")
            // Emitted only after the report call returns, so collectors see the game once it is
            // reported; if the call throws, nothing is emitted.
            gameFlow.emit(gameType)
        }
    }

    /** Leaves the room's channels and the room. */
    fun leaveRoom(reason: String) {
        viewModelScope.launch {
            liveRoomRepo.exitLiveRoom(liveRoomFlow.value, reason = reason, clearRoomCache = true)
            // Emitted after leaving; the reason becomes the message's content, which the room
            // screen appends to its message log.
            roomStateFlow.emit(RoomMessage(reason, RoomMessage.Type.Room.value))
        }
    }
}
