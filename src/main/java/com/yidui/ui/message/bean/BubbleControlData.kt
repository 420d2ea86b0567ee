package com.yidui.ui.message.bean

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.yidui.ui.message.detail.adapter.BubbleImageLoader
import storage.StoragePaths
import java.io.File
import java.io.Serializable

/** The chat bubble style the member wears. */
data class BubbleControlData(
    var bubble_id: String? = null,
    var bg_url: String? = null,
    var text_color: String? = null
) : Serializable {
    /** The bubble picture, once its file is in the bubble folder; null shows the default bubble. */
    fun getBubble(isMe: Boolean): Drawable? {
        val url = bg_url?.takeIf { it.isNotEmpty() } ?: return null
        val file = File("${StoragePaths.bubbleDir}$url.png")
        return if (file.exists()) BubbleImageLoader.Loader.decodeFile(file) else null
    }

    /** The bubble's text colour, or null when it has none or it is not a colour. */
    fun getBubbleTextColor(isMe: Boolean): Int? =
        text_color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
