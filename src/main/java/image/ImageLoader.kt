package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import imageloader.BitmapCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

/**
 * Loads pictures into image views through the app's [com.yidui.utils.ImageLoader] and shapes the
 * view: a circle, or rounded corners of the given pixel radius, and the scale type.
 * `imageloader.ImageLoader` resolves here too.
 */
object ImageLoader {

    private val loader get() = com.yidui.utils.ImageLoader.getInstance()
    private val client by lazy { OkHttpClient() }
    private val executor by lazy { Executors.newSingleThreadExecutor() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Loads [url] into [view], showing [placeholder] first. [isCircle] clips the view to a
     * circle; otherwise the first non-zero of [radius], [cornerRadius], [cornerSizeDp] (all in
     * pixels) rounds its corners. [size] is the decode size hint, which the loader does not need.
     */
    @JvmStatic
    @JvmOverloads
    fun load(
        view: ImageView?, url: String?, placeholder: Int = 0, isCircle: Boolean = false, size: Int = 0,
        radius: Int = 0, cornerRadius: Int = 0, cornerSizeDp: Int = 0,
        scaleType: ImageScaleType? = null, cacheType: CacheType? = null,
    ) {
        view ?: return
        scaleType?.let { view.scaleType = it.scaleType }
        shape(view, isCircle, listOf(radius, cornerRadius, cornerSizeDp).firstOrNull { it > 0 } ?: 0)
        loader.load(view, url, placeholder)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(
        view: ImageView?, avatar: String?, placeholder: Int = 0, isCircle: Boolean = false,
        circleCrop: Boolean = false, radius: Int = 0, blur: Boolean = false, cacheType: CacheType? = null,
    ) = load(view, avatar, placeholder, isCircle || circleCrop, radius = radius, cacheType = cacheType)

    /** Shows the drawable [resId]. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, resId: Int, cacheType: CacheType? = null) {
        view?.setImageResource(resId)
    }

    @JvmStatic
    @JvmOverloads
    fun loadStyled(view: ImageView?, url: String?, loadType: CacheType? = null) = load(view, url, cacheType = loadType)

    @JvmStatic
    @JvmOverloads
    fun loadStyled(view: ImageView?, resId: Int, loadType: CacheType? = null) = loadImage(view, resId, loadType)

    @JvmStatic
    fun display(view: ImageView?, url: String?) = load(view, url)

    /** Loads [url] (http(s) or a file path) off the main thread and hands the bitmap to [callback] on it. */
    @JvmStatic
    fun load(context: Context?, url: String?, callback: BitmapCallback) {
        if (url.isNullOrEmpty()) {
            callback.onResult(null)
            return
        }
        executor.execute {
            val bitmap = try {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    }
                } else {
                    BitmapFactory.decodeFile(url.removePrefix("file://"))
                }
            } catch (e: Exception) {
                null
            }
            mainHandler.post { callback.onResult(bitmap) }
        }
    }

    private fun shape(view: ImageView, circle: Boolean, cornerPx: Int) {
        if (!circle && cornerPx <= 0) return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                if (circle) outline.setOval(0, 0, v.width, v.height)
                else outline.setRoundRect(0, 0, v.width, v.height, cornerPx.toFloat())
            }
        }
        view.clipToOutline = true
    }
}

/** Loads [url] into [view]; see [ImageLoader.load]. */
@JvmOverloads
fun loadImage(view: ImageView?, url: String?, placeholder: Int = 0, isCircle: Boolean = false, radius: Int = 0) =
    ImageLoader.load(view, url, placeholder, isCircle, radius = radius)

/** Shows the drawable [resId] in this view. */
fun ImageView.loadImage(resId: Int, cacheType: CacheType? = null) = ImageLoader.loadImage(this, resId, cacheType)
