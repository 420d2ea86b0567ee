package com.yidui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import me.yidui.R
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Loads pictures into image views: shows the placeholder (with none given, the view's own, the
 * picture its layout or code gave it before its first load, else the avatars' plain placeholder, so
 * a reused row shows no other item's picture), fetches the url (http(s) or a file path) off the
 * main thread, keeps recent bitmaps in memory, and sets the bitmap if the view still asks for
 * that url.
 */
class ImageLoader private constructor() {

    private val client = OkHttpClient()
    private val executor = Executors.newFixedThreadPool(3)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val cache = object : LruCache<String, Bitmap>(8 * 1024 * 1024) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    @JvmOverloads
    fun load(view: ImageView?, url: String?, placeholder: Int = 0) {
        view ?: return
        if (placeholder != 0) view.setImageResource(placeholder)
        else view.setImageDrawable(view.getTag(PLACEHOLDER_KEY) as Drawable?
            ?: (view.drawable ?: view.context.getDrawable(R.drawable.zh)).also { view.setTag(PLACEHOLDER_KEY, it) })
        view.setTag(TAG_KEY, url)
        if (url.isNullOrEmpty()) return
        cache.get(url)?.let { view.setImageBitmap(it); return }
        executor.execute {
            val bitmap = fetch(url) ?: return@execute
            cache.put(url, bitmap)
            mainHandler.post { if (view.getTag(TAG_KEY) == url) view.setImageBitmap(bitmap) }
        }
    }

    @JvmOverloads
    fun load(context: Context?, view: ImageView?, url: String?, placeholder: Int = 0) = load(view, url, placeholder)

    @JvmOverloads
    fun loadImage(context: Context?, view: ImageView?, url: String?, placeholder: Int = 0) = load(view, url, placeholder)

    @JvmOverloads
    fun display(context: Context?, view: ImageView?, url: String?, placeholder: Int = 0) = load(view, url, placeholder)

    private fun fetch(url: String): Bitmap? = try {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
        } else {
            val path = url.removePrefix("file://")
            if (File(path).canRead()) BitmapFactory.decodeFile(path) else null
        }
    } catch (e: Exception) {
        LogUtils.w("ImageLoader", "load failed: $url, $e")
        null
    }

    companion object {
        private val TAG_KEY = "image_loader_url".hashCode() or 0x7f000000
        private val PLACEHOLDER_KEY = "image_loader_placeholder".hashCode() or 0x7f000000

        private val shared by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = shared
    }
}
