package app.media

import app.taskqueue.ThreadUtils
import app.main.StoragePaths
import app.download.DownloadListener
import app.download.DownloadManager
import app.download.DownloadRequest
import app.download.DownloadTask
import app.download.ResourceType
import java.lang.ref.WeakReference

object MicEffectDownloader {

    @JvmStatic
    fun downloadMicEffect(micEffectUrl: String, callBack: (mediaPath: String) -> Unit) {
        val downloadRequest = DownloadRequest(
                micEffectUrl,
                null,
                null,
                ResourceType.GIFT_SPECIAL_RES,
                null,
                null,
                null,
                StoragePaths.getDownloadDir(),
                "VideoRoomMicUtils"
        )

        // The callback is held only weakly, so the download does not keep it alive. Once it is
        // collected, the result is dropped silently.
        val weakRef = WeakReference<(mediaPath: String) -> Unit>(callBack)

        DownloadManager.getDownloader().enqueue(downloadRequest, object : DownloadListener() {
            override fun started(task: DownloadTask) {
                super.started(task)
            }

            override fun completed(task: DownloadTask) {
                super.completed(task)

                // A completed task with no file yields an empty path, the same value as an error,
                // so callers must treat an empty string as failure.
                ThreadUtils.runDelayed {
                    run {
                        weakRef.get()?.invoke(task.file?.absolutePath ?: "")
                    }
                }
            }

            override fun error(task: DownloadTask, e: java.lang.Exception) {
                super.error(task, e)

                // Errors are reported through the same delayed post as success, never on the
                // download thread directly.
                ThreadUtils.runDelayed {
                    run {
                        weakRef.get()?.invoke("")
                    }
                }
            }
        })
    }
}
