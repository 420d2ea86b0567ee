/*
 * Grabs one frame from a local or http video on a background thread, shrinks it so its longer side
 * is at most 512 pixels, and hands it to a BitmapCallback through ThreadUtils.runDelayed. Any
 * failure delivers null instead of a bitmap. extractFrameAsync is the entry point; with a null
 * listener the frame is still extracted and then dropped.
 */
package app.media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import app.logging.LogFacade
import app.taskqueue.ThreadUtils
import java.io.File
import java.util.HashMap
import kotlin.math.roundToInt

object VideoFrameExtractor {

    private val tag = javaClass.simpleName

    @JvmStatic
    fun extractFrameAsync(path:String?, listener: BitmapCallback?) {
        LogFacade.debug(tag, "getBitmap :: ...")
        ThreadUtils.runInBackground {
            run {
                extractAndCallback(path, listener)
            }
        }
    }

    private fun extractAndCallback(path:String?, listener: BitmapCallback?) {
        // A null path becomes blank, which extractFrame treats as missing and answers with null.
        val bitmap = extractFrame(path ?: "")

        ThreadUtils.runDelayed {
            deliverBitmap(listener, bitmap)
        }
    }

    private fun deliverBitmap(listener: BitmapCallback?, bitmap:Bitmap?) {
        listener?.getBitmap(bitmap)
    }

    private fun extractFrame(videoPath: String): Bitmap? {
        // A blank path or a missing local file returns null without creating a retriever; a
        // remote (http) path is read by the retriever.
        return if (videoPath.isBlank() || (!videoPath.startsWith("http") && !File(videoPath).exists())) {
            LogFacade.verbose(tag, "retrieveVideoFrameAt :: videoPath is blank or not exists")
            null
        } else {
            LogFacade.verbose(tag, "retrieveVideoFrameAt :: videoPath = $videoPath")

            val media = MediaMetadataRetriever()
            try {
                var bitmap: Bitmap?
                try {
                    if (videoPath.startsWith("http")) {
                        // Remote sources use the overload that takes a headers map, here empty.
                        media.setDataSource(videoPath, HashMap())
                    } else {
                        media.setDataSource(videoPath)
                    }

                    LogFacade.verbose(tag, "retrieveVideoFrameAt :: duration = ${media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)}")
                    // From API 28 the frame is picked by index 30; older versions take the frame
                    // near 1000 microseconds, the unit getFrameAtTime expects.
                    bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        media.getFrameAtIndex(30)
                    } else {
                        media.getFrameAtTime(1000)
                    }
                } catch (e: Exception) {
                    bitmap = null
                    LogFacade.logException(tag, e, "retrieveVideoFrameAt ::")
                }

                if (bitmap == null) {
                    LogFacade.error(tag, "retrieveVideoFrameAt :: failed, bitmap is null")
                    bitmap
                } else {
                    val width = bitmap.width
                    val height = bitmap.height
                    val maxSide = width.coerceAtLeast(height)
                    if (maxSide <= 512) {
                        bitmap
                    } else {
                        // Example: 1920x1080 gives scale 512/1920 ≈ 0.267, so 512x288; the source
                        // bitmap is recycled only after the scaled copy exists.
                        val scale = 512.0f / maxSide.toFloat()
                        val newWidth = width.toFloat() * scale
                        val newHeight = scale * height.toFloat()
                        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth.roundToInt(), newHeight.roundToInt(), true)
                        bitmap.recycle()
                        resizedBitmap
                    }
                }
            } finally {
                // Release failures are swallowed so they never replace the result already
                // computed.
                try {
                    media.release()
                } catch (ignored: RuntimeException) {
                }

            }

        }
    }


    /**
     * Receives the extracted frame, or null when extraction failed.
     */
    interface BitmapCallback {
        fun getBitmap(bitmap: Bitmap?)
    }
}
