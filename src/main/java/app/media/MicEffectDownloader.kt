/*
 * Queues a download of a mic effect resource into the app download directory and hands the
 * resulting local file path to the caller's callback, or an empty string when the download fails.
 */
package app.media

import app.taskqueue.ThreadUtils
import app.main.StoragePaths
import app.download.DownloadListener
import app.download.DownloadManager
import app.download.DownloadRequest
import app.download.DownloadTask
import app.download.ResourceType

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

        // The listener holds the callback strongly, so it stays alive until the download reports
        // its result.
        DownloadManager.getDownloader().enqueue(downloadRequest, object : DownloadListener() {
            override fun started(task: DownloadTask) {
                super.started(task)
            }

            override fun completed(task: DownloadTask) {
                super.completed(task)

                // The callback runs through ThreadUtils.runDelayed, not on the listener's thread;
                // a completed task with no file also yields an empty path, so callers can't tell
                // it apart from an error.
                ThreadUtils.runDelayed {
                    run {
                        callBack.invoke(task.file?.absolutePath ?: "")
                    }
                }
            }

            override fun error(task: DownloadTask, e: java.lang.Exception) {
                super.error(task, e)

                // Failures reach the caller only as an empty path; the exception itself is never
                // passed to callBack.
                ThreadUtils.runDelayed {
                    run {
                        callBack.invoke("")
                    }
                }
            }
        })
    }
}
