/*
 * Filters on each collection: every collect call wraps the downstream collector in
 * DownloadStatusFilter and collects upstream into it. As a result the upstream runs once per
 * collector, and the statuses that are kept arrive in their original order.
 */
package playlink.support

import com.milian.playlink.models.DownloadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 下载状态流
 * 只向下游转发 READY、DOWNLOADED、FAILED、CANCELLED 四种状态
 */
internal class DownloadStatusFlow(
    private val upstream: Flow<DownloadStatus>
) : Flow<DownloadStatus> {
    override suspend fun collect(collector: FlowCollector<DownloadStatus>) {
        upstream.collect(DownloadStatusFilter(collector))
    }

    private class DownloadStatusFilter<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast holds because the filter is only built over a Flow<DownloadStatus>.
            val state = (value as DownloadStatus).state
            when (state) {
                DownloadStatus.State.READY,
                DownloadStatus.State.DOWNLOADED,
                DownloadStatus.State.FAILED,
                DownloadStatus.State.CANCELLED -> collector.emit(value)
                else -> {}
            }
        }
    }
}
