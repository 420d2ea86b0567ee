package app.download

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/** What a downloaded file is, which decides nothing here but is kept with the task. */
enum class ResourceType { GIFT_SPECIAL_RES, COMMON_RES }

/**
 * One file to fetch from [url] into [dir]; [fileName] defaults to the URL's last path segment.
 * A non-empty [md5] is not checked here.
 */
class DownloadRequest(
    val url: String,
    val fileName: String?,
    val md5: String?,
    val type: ResourceType,
    val priority: Int?,
    val headers: Map<String, String>?,
    val extra: Any?,
    val dir: String,
    val tag: String
)

class DownloadTask(val request: DownloadRequest) {
    /** The saved file, once the download completed. */
    var file: File? = null
        internal set
}

/** Called on the download thread as the task starts and ends. */
open class DownloadListener {
    open fun started(task: DownloadTask) {}
    open fun completed(task: DownloadTask) {}
    open fun error(task: DownloadTask, e: java.lang.Exception) {}
}

class Downloader internal constructor() {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    fun enqueue(request: DownloadRequest, listener: DownloadListener): DownloadTask {
        val task = DownloadTask(request)
        executor.execute {
            listener.started(task)
            try {
                val name = request.fileName ?: request.url.substringBefore('?').substringAfterLast('/').ifEmpty { request.tag }
                val target = File(request.dir, name)
                val builder = Request.Builder().url(request.url)
                request.headers?.forEach { (k, v) -> builder.header(k, v) }
                client.newCall(builder.build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
                    target.parentFile?.mkdirs()
                    val tmp = File(target.path + ".tmp")
                    tmp.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                    if (!tmp.renameTo(target)) throw IOException("cannot move ${tmp.path}")
                }
                task.file = target
                listener.completed(task)
            } catch (e: Exception) {
                listener.error(task, e)
            }
        }
        return task
    }
}

object DownloadManager {
    private val instance by lazy { Downloader() }

    @JvmStatic
    fun getDownloader(): Downloader = instance
}
