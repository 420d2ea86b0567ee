/*
 * Implements the gateway on top of the Retrofit API: each method logs its input, enqueues the call
 * asynchronously, and reports the outcome either to the log or to the caller's callback.
 * postAuthResult does not wait for a reply, and its response is only logged and never handed back.
 * getAuth maps AuthParam fields onto the request and invokes cb once from whichever Retrofit
 * callback fires. Error display goes through ApiErrorHandler, using the application context from
 * AppContextHolder.
 */
package auth.webank

import apierror.ApiErrorHandler
import app.logging.Logger2
import authparam.AuthParam
import authresult.AuthResult
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.utils.AppContextHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.taskqueue.ThreadUtils

class WebankAuthGatewayImpl(
    private val logger: Logger2,
    private val webakApi: WebankAuthApi
) : WebankAuthGateway {

    private val TAG = WebankAuthGatewayImpl::class.java.simpleName

    override fun postAuthResult(idCardNo: String, message: String?) {
        logger.i(TAG, "postAuthResult :: idCardNo = $idCardNo, message = ${message}")
        // idCardNo is sent as the order_no query value, and the nullable message goes out as msg.
        webakApi.reportAuthResult(idCardNo, message).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                logger.e(TAG, "postAuthResult :: onFailure : exp = ${t.message}")
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                logger.i(TAG, "postAuthResult :: onResponse : success = ${response.isSuccessful}")
            }
        })
    }

    override fun getAuth(
        authParam: AuthParam,
        cb: (Boolean, AuthResult?) -> Unit
    ) {
        logger.i(TAG, "getAuth :: authParam = $authParam")
        webakApi.requestWebankAuth(authParam.config.scene,
            authParam.realName,
            authParam.idCardNum,
            authParam.source)
            .enqueue(object : Callback<AuthResult> {
                override fun onFailure(call: Call<AuthResult>, t: Throwable) {
                    logger.e(TAG, "getAuth :: onFailure : exp = ${t.message}")
                    // cb runs before the error handler, so the caller hears of the failure even if
                    // the handler does nothing.
                    cb.invoke(false, null)
                    ApiErrorHandler.handleRequestFailure(AppContextHolder.get(), t)
                }

                override fun onResponse(
                    call: Call<AuthResult>,
                    response: Response<AuthResult>
                ) {
                    logger.i(TAG, "getAuth :: onResponse : success = ${response.isSuccessful}")
                    // A successful status with an empty body also triggers error display, and only
                    // this display is handed to ThreadUtils.runOnMain.
                    if (!response.isSuccessful || response.body() == null) {
                        ThreadUtils.runOnMain(200L) {
                            ApiErrorHandler.handleResponseError(AppContextHolder.get(), response)
                        }
                    }

                    // cb receives the HTTP success flag even when the body is null, so a 200 reply
                    // with no body yields (true, null) and callers must check the body as well.
                    cb.invoke(response.isSuccessful, response.body())
                }
            })
    }
}
