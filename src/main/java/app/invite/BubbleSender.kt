package app.invite

import com.yidui.ui.me.bean.MsgBubbleInfoData
import okhttp3.OkHttpClient
import okhttp3.Request
import storage.StoragePaths
import java.io.File
import java.util.concurrent.Executors

/**
 * Downloads chat-bubble backgrounds into the bubble cache as "<url>.png", so later lookups of the
 * same url find a local file.
 */
class BubbleSender(private val client: OkHttpClient = OkHttpClient()) {

    fun send(bubbles: List<MsgBubbleInfoData>) {
        val urls = bubbles.mapNotNull { it.send_bg_url?.takeIf { url -> url.isNotEmpty() } }
        if (urls.isEmpty()) return
        executor.execute { urls.forEach { download(it) } }
    }

    private fun download(url: String) {
        val target = File("${StoragePaths.bubbleDir}$url.png")
        if (target.exists()) return
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body ?: return
                if (!response.isSuccessful) return
                target.parentFile?.mkdirs()
                val tmp = File(target.path + ".tmp")
                tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
                tmp.renameTo(target)
            }
        } catch (e: Exception) {
            // A failed download leaves no file; the next lookup asks again.
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
