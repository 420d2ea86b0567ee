/*
 * Carries how a video room was entered. build makes an instance, and setters that each return the
 * same instance fill it in a chain. The object is Serializable so it can travel with the room, but
 * callBack is @Transient, so it is dropped on serialization and comes back null. In CallBack only
 * onSuccess must be implemented, because onError and onFailure default to doing nothing.
 */
package com.yidui.ui.live.video.bean

import java.io.Serializable

/**
 * What goes with entering a video room: where the user came from, whom from, tracking ids and
 * the flags for the 1v1 float call. Built with [build] and chained setters.
 */
class VideoRoomExt private constructor(var from: String?) : Serializable {

    /** Told whether a room fetched for entering was got. */
    interface CallBack {
        /**
         * Receives the room that was fetched and the ext passed along, which may be null.
         */
        fun onSuccess(videoRoom: VideoRoom, videoRoomExt: VideoRoomExt?)
        fun onError(videoRoom: VideoRoom?) {}
        fun onFailure(throwable: Throwable?) {}
    }

    var source: Int = 0
    @set:JvmSynthetic
    var fromType: String? = null
    var fromWho: String? = null
    var fromWhoID: String? = null
    var recomId: String? = null
    var rid: String? = null
    var expId: String? = null
    var liveId: String? = null
    var boxId: String? = null
    var pkRoomType: String? = null
    var pkExtSource: String? = null
    var gameType: Int? = null
    var mode: Int? = null
    var roomtType: String? = null
    var extRefreEvent: String? = null
    var interceptOnStage: Boolean = false
    var isNotifyJoinResult: Boolean = false
    /**
     * Stays -1 until setLiveRoomEnterIndex stores an index.
     */
    var liveRoomEnterIndex: Int = -1
    /**
     * This field is not transient, so any value stored here must itself be Serializable (or null)
     * for the whole ext to serialize.
     */
    var liveShareExtras: Any? = null
    var oneVOneCameraOn: Int = 0
    var oneVOneCancelFloatCall: Boolean = false
    var oneVOneScene: String? = null
    var oneVOneUniqueId: String? = null
    var isReception: Boolean = false
    var isH5EnterLiveRoom: String? = null
    var isFloatReenterRoom: Boolean = false
    var isWithdrawAuthOpen: Boolean = false
    var lastRoomId: String? = null
    var liveEnterRoomType: String? = null
    var enterRoomUuid: String? = null
    var enterRoomPopup: String? = null
    @Transient
    var callBack: CallBack? = null

    /**
     * Writes the same field the constructor set, so it replaces the value given to build.
     */
    fun from(from: String?) = apply { this.from = from }
    fun mode(mode: Int?) = apply { this.mode = mode }
    /**
     * A null source stores 0, so source never holds null. For example, setFromSource(null) leaves
     * source at 0.
     */
    fun setFromSource(source: Int?) = apply { this.source = source ?: 0 }
    fun setFromType(type: String?) = apply { this.fromType = type }
    fun setFromWho(who: String?) = apply { this.fromWho = who }
    fun roomtType(type: String?) = apply { this.roomtType = type }
    fun setEnterRoomPupup(popup: String?) = apply { this.enterRoomPopup = popup }
    fun setFromWhoID(id: String?) = apply { this.fromWhoID = id }
    fun setRecomId(recomId: String?) = apply { this.recomId = recomId }
    fun setExpId(expId: String?) = apply { this.expId = expId }
    fun setLiveId(liveId: String?) = apply { this.liveId = liveId }
    fun setIsBoxId(boxId: String?) = apply { this.boxId = boxId }
    fun setPkRoomType(type: String?) = apply { this.pkRoomType = type }
    fun setPkExtSource(source: String?) = apply { this.pkExtSource = source }
    fun setGameType(type: Int?) = apply { this.gameType = type }
    fun setExtRefreEvent(event: String?) = apply { this.extRefreEvent = event }
    fun setInterceptOnStage(intercept: Boolean) = apply { this.interceptOnStage = intercept }
    fun setIsNotifyJoinResult(notify: Boolean) = apply { this.isNotifyJoinResult = notify }
    fun setLiveRoomEnterIndex(index: Int) = apply { this.liveRoomEnterIndex = index }
    fun setLiveShareExtras(extras: Any?) = apply { this.liveShareExtras = extras }
    fun set1v1CameraOn(on: Int) = apply { this.oneVOneCameraOn = on }
    fun set1v1CancelFloatCall(cancel: Boolean) = apply { this.oneVOneCancelFloatCall = cancel }
    fun set1v1Scene(scene: String?) = apply { this.oneVOneScene = scene }
    fun set1v1UniqueId(id: String?) = apply { this.oneVOneUniqueId = id }
    fun setCallBack(callBack: CallBack?) = apply { this.callBack = callBack }

    companion object {
        const val DEFAULT_FROM = "default"

        /**
         * With no argument, Java and Kotlin callers get DEFAULT_FROM. An explicit null is kept as
         * null and is not replaced by the default.
         */
        @JvmStatic
        @JvmOverloads
        fun build(from: String? = DEFAULT_FROM): VideoRoomExt = VideoRoomExt(from)
    }
}
