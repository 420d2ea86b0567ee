package com.yidui.ui.message.detail.adapter

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.main.AppDelegate
import java.io.File

class BubbleImageLoader {
    object Loader {
        /** The image file as a drawable, or null when it cannot be decoded. */
        @JvmStatic
        fun decodeFile(file: File): Drawable? {
            val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
            return BitmapDrawable(AppDelegate.appContextOrNull?.resources, bitmap)
        }
    }
}
