/*
 * Sends an invite action, made of an integer action code and an invite id, and exposes the raw
 * response body as an Observable string. The blocking call executes when the Observable is
 * subscribed. On a successful HTTP response, a parsed result with code 501000 becomes an error and
 * any other body is emitted as raw text. An unsuccessful response becomes an ApiResultException.
 * onComplete is signalled last; after an error it is ignored.
 */
package app.message.repository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.common.exception.ApiResultException
import app.common.http.ApiErrorHandler
import java.io.IOException

class InviteActionRepository {

    fun observeInviteAction(inviteId: String, action: Int): Observable<String> {
        return Observable.create {
            requestInviteAction(action, inviteId, it)
        }
    }

    companion object {
        @Throws(IOException::class)
        private fun requestInviteAction(
            action: Int,
            inviteId: String,
            emitter: ObservableEmitter<String>
        ) {
            val response = ApiErrorHandler.getAppealService().inviteAction(action, inviteId).execute()
            // The body is read only when isSuccessful is true; otherwise the error is built from the
            // whole response by parseApiResult.
            if (response.isSuccessful) {
                // string() reads the whole body. When it yields null and the parsed result does
                // not carry 501000, nothing is emitted before onComplete.
                val rawString = response.body()?.string()
                val result = ApiErrorHandler.parseResult(rawString)
                // code 为 501000 时按错误处理
                if (result != null && result.code == 501000){
                    emitter.onError(ApiResultException(result))
                }else{
                    if (rawString != null) {
                        emitter.onNext(rawString)
                    }
                }
            } else {
                emitter.onError(ApiResultException(ApiErrorHandler.parseApiResult(response)))
            }
            emitter.onComplete()
        }
    }
}
