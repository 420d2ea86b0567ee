package com.yidui.ui.message.detail.adapter

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.mltech.core.common.utils.AppContextHolder
import java.io.File

class BubbleImageLoader {
    object Loader {
        /** The image file as a drawable, or null when it cannot be decoded. */
        @JvmStatic
        fun decodeFile(file: File): Drawable? {
            val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
            return BitmapDrawable(AppContextHolder.getContext().resources, bitmap)
        }
    }
}
