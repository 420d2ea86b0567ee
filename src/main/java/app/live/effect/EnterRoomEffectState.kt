/*
 * Holds an enter-room effect's images, text and medals, shown for 3000 ms unless changed.
 */
package app.live.effect

import com.mltech.core.liveroom.ui.chat.bean.ImageMedalBean

data class EnterRoomEffectState(val avatar: String, val content: String, val dynamicUrl: String, val staticUrl: String, var imageMedalList: List<ImageMedalBean>? = null, var displayTime: Long = 3000)
