package com.yidui.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.yidui.ui.me.bean.LiveStatus

/**
 * Shows a member's live status on a row: the label text, the live views made visible, and the
 * colour of the scene (returned as "#RRGGBB" for the caller's dot). A member who is not live
 * gets the views hidden and a null colour.
 */
open class LiveStatusRenderer {

    fun render(
        status: LiveStatus?,
        context: Context?,
        label: View?,
        animation: View?,
        cover: View?,
        icon: View?,
        layout: View?
    ): String? {
        val views = listOfNotNull(label, animation, cover, icon, layout)
        if (status == null || !status.is_live) {
            views.forEach { it.visibility = View.GONE }
            return null
        }
        val color = colorOf(status.scene_type)
        views.forEach { it.visibility = View.VISIBLE }
        (label as? TextView ?: layout as? TextView)?.text = textOf(status)
        (layout?.background as? GradientDrawable)?.setColor(Color.parseColor(color))
        return color
    }

    /** Renders without a separate layout view; returns the status colour, or null when not live. */
    fun renderStatus(status: LiveStatus?, context: Context?, label: View?, animation: View?, cover: View?, icon: View?): String? =
        render(status, context, label, animation, cover, icon, null)

    /** The label: the backend's description, else one by scene. */
    fun textOf(status: LiveStatus): String = status.simple_desc?.takeIf { it.isNotEmpty() } ?: when (status.scene_type) {
        LiveStatus.SceneType.ROOM, LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE,
        LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE_LOCKED, LiveStatus.SceneType.FAMILY_AUDIO_ROOM_SIX -> "语音直播中"
        LiveStatus.SceneType.PK_ROOM, LiveStatus.SceneType.PK_ROOM_ON_MIC, LiveStatus.SceneType.PK_VIDEO_HALL -> "PK直播中"
        LiveStatus.SceneType.SMALL_TEAM -> "小队语聊中"
        LiveStatus.SceneType.LOVE_PRIVATE_ROOM -> "专属相亲中"
        else -> "视频相亲中"
    }

    fun colorOf(scene: LiveStatus.SceneType?): String = when (scene) {
        LiveStatus.SceneType.ROOM, LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE,
        LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE_LOCKED, LiveStatus.SceneType.FAMILY_AUDIO_ROOM_SIX -> "#8B6CFF"
        LiveStatus.SceneType.PK_ROOM, LiveStatus.SceneType.PK_ROOM_ON_MIC, LiveStatus.SceneType.PK_VIDEO_HALL -> "#FF6A3D"
        LiveStatus.SceneType.SMALL_TEAM -> "#32C5FF"
        else -> "#FF4E8A"
    }
}
