/*
 * Sends a fixed-form report against a target through the appeal service, and turns off the risk
 * hint on a stored message. observeHarassReport wraps the blocking report call in an Observable,
 * so the network request runs only when subscribed, on the subscriber's thread or scheduler.
 * updateMessageState switches to the IO dispatcher, reads the message from the database, rewrites
 * its content and writes it back. The two operations share no state and can be called in any
 * order.
 */
package app.message.repository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.common.exception.ApiResultException
import app.common.http.ApiErrorHandler
import app.message.db.MessageDbManager
import app.message.util.MessageContentHelper
import com.yidui.model.net.ApiResult
import com.yidui.ui.report_center.bean.Report
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.IOException
import java.util.ArrayList

/**
 * 女性用户骚扰 Repository
 *
 * 负责处理女性用户骚扰相关的业务逻辑，包括：
 * - 举报接口调用
 * - 消息数据库状态更新
 */
class FemaleUserHarassRepository {

    /**
     * 根据目标ID，观察并创建一个包含目标举报的操作。
     *
     * 该方法会创建一个 `Observable` 对象，当订阅时，它会执行举报操作。
     * 举报的具体内容（如举报原因）在 `requestHarassReport` 的实现中固定。
     *
     * @param targetId 要举报的目标的唯一标识符。
     * @param memberId 成员的唯一标识符。
     * @return 成功时发射 `ApiResult` 响应，失败时发射错误。
     */
    fun observeHarassReport(targetId: String, memberId: String): Observable<ApiResult> {
        // The request runs synchronously inside the subscribe callback, and an IOException thrown
        // by execute is caught by Observable.create and delivered to the subscriber as onError.
        return Observable.create {
            requestHarassReport(targetId, memberId, it)
        }
    }

    companion object {

        /**
         * 执行对指定目标的举报请求。
         *
         * 使用`submitReport`接口发送举报，此处举报参数是固定的。
         * - 举报类型：`REPORT`
         * - 举报原因：`骚扰辱骂`
         *
         * @param targetId 目标的唯一标识符。
         * @param memberId 成员的唯一标识符。
         * @param emitter 用于通知调用者操作结果的发射器。
         * @throws IOException 当网络请求失败时抛出。
         */
        @Throws(IOException::class)
        private fun requestHarassReport(
            targetId: String,
            memberId: String,
            emitter: ObservableEmitter<ApiResult>
        ) {
            val list = ArrayList<MultipartBody.Part>()
            list.add(MultipartBody.Part.createFormData("", ""))
            val callInitiateCall = ApiErrorHandler.getAppealService()
                .submitReport(
                    targetId,
                    null,
                    "0",
                    "骚扰辱骂->",
                    Report.Type.REPORT.value,
                    "0",
                    "1",
                    "敏感词一键举报",
                    "",
                    "1",
                    "3",
                    memberId,
                    list,
                    null
                )
            // execute blocks the subscribing thread until the HTTP exchange finishes.
            val response = callInitiateCall.execute()
            // A successful response with a null body emits no item, only onComplete. A failed
            // response emits onError carrying the ApiResult parsed from it.
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    emitter.onNext(result)
                }
            } else {
                emitter.onError((ApiResultException(ApiErrorHandler.parseApiResult(response))))
            }
            // After onError this call has no effect, because the emitter has already terminated.
            emitter.onComplete()
        }

    }


    /**
     * 更新指定消息的状态。
     *
     * 该方法会将消息的“风险提示”状态禁用，并保存更新后的消息。
     *
     * @param messageId 需要更新状态的消息ID。
     */
    suspend fun updateMessageState(messageId: String) {
        withContext(Dispatchers.IO) {
            val messageDao = MessageDbManager.getDatabase().messageDao()
            // Returns without touching the database when no message has that id.
            val messageEntity = messageDao.getMessage(messageId) ?: return@withContext
            // prepare runs before riskHint is read. The content is then replaced by the hint
            // serialized to JSON with enable set to false.
            MessageContentHelper.prepare(messageEntity)
            messageEntity.content = messageEntity.riskHint?.apply {
                this.enable = false
            }?.toJson()
            // The helper's save is applied to the entity first, and only then does
            // messageDao.update persist it.
            MessageContentHelper.save(messageEntity)
            messageDao.update(messageEntity)
        }
    }
}
