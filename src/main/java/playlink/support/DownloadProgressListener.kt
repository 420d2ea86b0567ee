/*
 * Converts progress callbacks into DOWNLOADING status updates, throttled to one every 100 ms
 * unless currentBytes has reached totalBytes. The two Ref arguments hold the start time and byte
 * count of the current speed window, and this listener updates them in place.
 */
package playlink.support

import com.downloader.OnProgressListener
import com.downloader.Progress
import com.milian.playlink.models.DownloadStatus
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

/**
 * 下载进度监听器
 */
internal class DownloadProgressListener(
    private val statusRef: MutableStateFlow<DownloadStatus?>,
    private val startTime: Ref.LongRef,
    private val lastSampleBytes: Ref.LongRef,
    private val lastReportTime: AtomicLong
) : OnProgressListener {

    private var lastUpdate = 0L

    override fun onProgress(progress: Progress?) {
        if (progress == null) return

        // 检查更新频率
        val now = System.currentTimeMillis()
        if (now - lastUpdate < 100 && progress.currentBytes < progress.totalBytes) {
            return
        }
        lastUpdate = now

        // 更新状态
        statusRef.value?.let { status ->
            val elapsed = now - startTime.element
            // Speed is recomputed only once the window lasts at least a second. For example,
            // 3,000,000 new bytes over 1500 ms gives 2,000,000 B/s, and the window then restarts
            // at now; shorter windows keep the old speedBps.
            if (elapsed >= 1000) {
                val bytes = progress.currentBytes
                val diff = bytes - lastSampleBytes.element
                val speed = if (elapsed > 0) (diff * 1000) / elapsed else 0L

                statusRef.value = status.copy(
                    state = DownloadStatus.State.DOWNLOADING,
                    bytesDownloaded = bytes,
                    totalBytes = progress.totalBytes,
                    speedBps = speed
                )

                lastSampleBytes.element = progress.currentBytes
                startTime.element = now
                lastReportTime.set(now)
            } else {
                statusRef.value = status.copy(
                    state = DownloadStatus.State.DOWNLOADING,
                    bytesDownloaded = progress.currentBytes,
                    totalBytes = progress.totalBytes
                )
            }
        }
    }
}
