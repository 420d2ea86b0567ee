package com.yidui.ui.me.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether a member is live now, in which room and in which scene.
 */
open class LiveStatus : Serializable {

    /** The scenes a member can be live in; [value] is the backend's code. */
    enum class SceneType(val value: String) {
        @SerializedName("video_room") VIDEO_ROOM("video_room"),
        @SerializedName("video_room_on_mic") VIDEO_ROOM_ON_MIC("video_room_on_mic"),
        @SerializedName("video_room_on_party") VIDEO_ROOM_ON_PARTY("video_room_on_party"),
        @SerializedName("video_invite") VIDEO_INVITE("video_invite"),
        @SerializedName("love_private_room") LOVE_PRIVATE_ROOM("love_private_room"),
        @SerializedName("room") ROOM("room"),
        @SerializedName("pk_room") PK_ROOM("pk_room"),
        @SerializedName("pk_room_on_mic") PK_ROOM_ON_MIC("pk_room_on_mic"),
        @SerializedName("pk_video_hall") PK_VIDEO_HALL("pk_video_hall"),
        @SerializedName("small_team") SMALL_TEAM("small_team"),
        @SerializedName("family_audio_room_three") FAMILY_AUDIO_ROOM_THREE("family_audio_room_three"),
        @SerializedName("family_audio_room_three_locked") FAMILY_AUDIO_ROOM_THREE_LOCKED("family_audio_room_three_locked"),
        @SerializedName("family_audio_room_six") FAMILY_AUDIO_ROOM_SIX("family_audio_room_six");
    }

    @get:JvmName("getIsLive")
    @set:JvmName("setIsLive")
    var is_live: Boolean = false
    var room_id: String? = null
    var mode: Int? = null
    var recom_id: String? = null
    var scene_id: String? = null
    var scene_type: SceneType? = null
    var simple_desc: String? = null
    var desc: String? = null
    var object_status: String? = null
    /** The member this status is of. */
    var member: V2Member? = null
    /** The RTC server line, channel and token of the live, and its anchor. */
    var which: String? = null
    var recom_beautiful: String? = null
    var access_token: String? = null
    var channel_id: String? = null
    var anchor_url: String? = null
    var anchor_id: String? = null
    /** Whether this is a live of one of the member's friends. */
    @SerializedName("is_friend_live")
    var isFriendLive: Boolean = false

    fun is_live(): Boolean = is_live

    fun isCurrentSceneType(type: SceneType?): Boolean = type != null && scene_type == type

    fun isCurrentSceneTypes(types: Array<SceneType>): Boolean = scene_type != null && scene_type in types

    fun containsSimpleDesc(text: String?): Boolean = !text.isNullOrEmpty() && simple_desc?.contains(text) == true

    /** The live type reported with tracking: the scene code. */
    val liveType: String? get() = scene_type?.value

    /** The room type reported with tracking: the scene code while live. */
    val roomType: String? get() = if (is_live) scene_type?.value else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveStatus) return false
        return is_live == other.is_live && room_id == other.room_id && mode == other.mode &&
            recom_id == other.recom_id && scene_id == other.scene_id && scene_type == other.scene_type &&
            simple_desc == other.simple_desc
    }

    override fun hashCode(): Int = listOf(is_live, room_id, mode, scene_id, scene_type).hashCode()

    companion object {
        /** PK scenes map to the PK room modes; every other scene has no room mode (0). */
        @JvmStatic
        fun sceneTypeToMode(sceneType: String?): Int = when (sceneType) {
            SceneType.PK_ROOM.value, SceneType.PK_ROOM_ON_MIC.value -> 110
            SceneType.PK_VIDEO_HALL.value -> 113
            else -> 0
        }
    }
}
