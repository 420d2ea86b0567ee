/*
 * Wraps the harassment repository. reportAndBlock runs the report request on the io scheduler and
 * turns its outcome into a success callback or a failure callback carrying an ApiResult.
 * updateMessageState passes a message id on to the repository as a suspending call.
 */
package harassment

import network.ApiException
import android.annotation.SuppressLint
import app.message.repository.FemaleUserHarassRepository
import com.yidui.model.net.ApiResult
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class FemaleUserHarassUseCase(private val repository: FemaleUserHarassRepository) {
    /**
     * No observeOn is applied, so both callbacks run on whatever thread the observable emits on,
     * not on the main thread.
     */
    fun reportAndBlock(targetId: String,
                       memberId: String,
                       onSuccess: () -> Unit,
                       onFailure: ((ApiResult) -> Unit)) {
        // ApiException passes its result to onFailure. Any other error passes an empty ApiResult.
        repository.observeHarassReport(targetId, memberId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                onSuccess.invoke()
            }, { throwable ->
                when (throwable) {
                    is ApiException -> onFailure.invoke(throwable.result ?: ApiResult())
                    else -> onFailure.invoke(ApiResult())
                }
            })
    }

    suspend fun updateMessageState(messageId: String) {
        // An empty id skips the repository call, so a caller with no known message can pass an
        // empty string.
        if (messageId.isNotEmpty()){
            repository.updateMessageState(messageId = messageId)
        }
    }
}
