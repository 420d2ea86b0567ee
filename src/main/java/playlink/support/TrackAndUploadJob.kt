/*
 * Builds one tracked event for a resolved user id and uploads it right away through
 * uploader.uploader.uploadEvent. When the store feature switch is on, a successful upload triggers
 * a flush of earlier pending events, and a failed one can be saved for a later flush. The user id
 * comes from uploader.userId first, then the configured provider, whose result is stored back on
 * uploader, then a temporary id built from eventBuilder.uuid if the fallback flag allows it.
 */
package playlink.support

import com.milian.playlink.core.PlayLinkSDK

// ====================================================================
// track 异步任务（上传成功后按开关触发冲洗，失败时按需落库 pending）
// ====================================================================

internal class TrackAndUploadJob(
    private val uploader: TrackerUploader,
    private val callback: ((Result<Boolean>) -> Unit)?,
    private val eventName: String,
    private val params: HashMap<String, String>,
    private val headers: HashMap<String, String>,
    // 上传失败时是否将事件落库等待下次冲洗
    private val persistOnFailure: Boolean
) {
    suspend fun run() {
        // 获取用户 ID（必需）：优先 setUserId 显式设置，其次平台注册的 UserIdProvider 自动取值（均未就绪才走兜底）
        var userId = uploader.userId
        if (userId.isEmpty()) {
            // An absent SDK, config or provider yields an empty string, which leads to the
            // fallback check below.
            uploader.userId = PlayLinkSDK.instance?.config?.userIdProvider?.invoke() ?: ""
            userId = uploader.userId
            if (userId.isEmpty()) {
                // Without the fallback flag the job stops with IllegalStateException and uploads
                // nothing.
                if (!InitConfigManager.instance.getBoolean(tempUserIdFallbackEnabled)) {
                    callback?.invoke(
                        Result.failure(
                            IllegalStateException(
                                "User ID not set. Call setUserId() first."
                            )
                        )
                    )
                    return
                }
                // The temporary id is not written back to uploader.userId, so later jobs look up
                // the provider again.
                userId =
                    "PL${uploader.eventBuilder.uuid}" // 兜底：使用设备 ID 拼出临时 userId
            }
        }

        // 组装事件 payload
        val payload = uploader.eventBuilder.buildPayload(eventName, params, headers, userId)
        // A null or empty payload reports success(false); nothing is uploaded or stored.
        if (payload.isNullOrEmpty()) {
            callback?.invoke(Result.success(false))
            return
        }

        // 直接单条上传该事件
        val result = uploader.uploader.uploadEvent(payload, uploader.appId, userId, uploader.gameId)
        // With the switch off, neither flushing nor persistence happens.
        if (!uploader.store.isFeatureEnabled()) {
            // 总开关关闭：直接回调
            callback?.invoke(result)
            return
        }
        // 总开关开启：成功则按开关触发冲洗；失败按需落库等待下次触发
        if (result.getOrNull() == true) {
            // Only a Result holding true counts as success; success(false) and failures fall to
            // the persistence branch.
            uploader.flushPendingEvents(userId)
        } else if (persistOnFailure) {
            // The saved record holds the payload, appId and gameId but not the userId.
            uploader.store.save(
                PendingEventStore.Record(
                    payload,
                    uploader.appId,
                    uploader.gameId
                )
            )
        }
        // 无论成功失败都回调 callback 通知本次结果
        callback?.invoke(result)
    }
}
