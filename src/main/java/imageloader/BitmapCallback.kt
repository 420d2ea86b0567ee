package imageloader

import android.graphics.Bitmap

/** Receives a loaded picture, or null when it could not be loaded. */
interface BitmapCallback {
    fun onResult(drawable: Bitmap?)
}
