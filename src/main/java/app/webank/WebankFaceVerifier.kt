/*
 * Runs face verification through the Tencent cloud face SDK and reports a success flag, an error
 * code and a message to cb. start first checks the license. It then packs the WebankParam fields
 * and display options into a Bundle and initializes the SDK with a login listener. On login
 * success it launches verification with the activity. On login failure, or when verification
 * finishes, it calls cb and then releases the SDK singleton.
 */
package app.webank

import android.app.Activity
import android.os.Bundle
import app.logging.Logger2
import auth.AuthParam
import authmode.AuthScene
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.yidui.feature.auth.webank.external.bean.WebankParam

class WebankFaceVerifier(private val logger: Logger2) : WebankStarter {
    private val TAG = WebankFaceVerifier::class.java.simpleName

    override fun start(
        activity: Activity?,
        param: WebankParam,
        authParam: AuthParam,
        cb: (Boolean, Int?, String?) -> Unit
    ) {
        logger.v(TAG, "start :: license = ${param.license}")
        val license = param.license
        // A null or blank license fails at once with code -1 before the SDK is touched, so nothing
        // needs releasing on this path.
        if (license.isNullOrBlank()) {
            cb(false, -1, "证书错误")
            return
        }
        val bundle = Bundle()
        val inputData = WbCloudFaceVerifySdk.InputData(
            param.face_id, param.order_no, param.app_id, param.version, param.nonce_str,
            param.uuid, param.sign, FaceVerifyStatus.Mode.GRADE, param.license
        )
        bundle.putSerializable("inputData", inputData)
        bundle.putString("colorMode", "white")
        bundle.putBoolean("videoUpload", param.has_video)
        bundle.putBoolean("playVoice", true)
        // Only the FD_BIO_ONLY scene sets compareType to none, and every other scene leaves the
        // key absent.
        if (authParam.scene == AuthScene.FD_BIO_ONLY) {
            bundle.putString("compareType", "none")
        }
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                logger.info(TAG, "start :: onLoginSuccess", true)
                // activity is nullable in the signature and is checked only here, after initSdk
                // has already received it, so the SDK is released before returning.
                if (activity == null) {
                    logger.e(TAG, "start :: context is null")
                    cb(false, -1, "type: webank, errorReason: context is null")
                    WbCloudFaceVerifySdk.getInstance().release()
                    return
                }

                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity) { result ->
                    logger.info(
                        TAG,
                        "start :: onLoginSuccess : onFinish : result = ${result.isSuccess}, error = ${result.error}, orderNo = ${result.orderNo}",
                        true
                    )
                    val isSuccess = result.isSuccess
                    // The SDK gives the error code as a string, so "12" gives 12 while null or
                    // "abc" gives -1. A result with no error object therefore reports -1 even when
                    // isSuccess is true.
                    val code = result.error?.code?.toIntOrNull() ?: -1
                    val errorMsg = if (result.isSuccess) null else "type: webank, errorReason: ${result.error?.reason}, errorCode: ${result.error?.code}"
                    cb(isSuccess, code, errorMsg)
                    // release runs after cb on every exit that follows initSdk, so the shared SDK
                    // instance is freed after each attempt.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError?) {
                logger.errorSaved(
                    TAG,
                    "start :: onLoginFailed : reason = ${error?.reason}, code = ${error?.code}, desc = ${error?.desc}",
                    true
                )
                cb(false, -1, "type: webank, errorReason: ${error?.reason}, errorCode: ${error?.code}")
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }
}
