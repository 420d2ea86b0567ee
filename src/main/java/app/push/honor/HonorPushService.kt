/*
 * Plugs Honor device push into the shared PushService framework, and AutoService registers it for
 * service loading. init2 only reports a successful init; the real client init and token request
 * happen in login, which acts only while LoginUtils reports the user as logged in. login reports
 * code 0 on success, code 1 with not_support when the device lacks Honor push, and code 2 with the
 * exception message. It reports the token separately, once the asynchronous callback delivers it.
 * logout deletes the token on supporting devices, and setDeviceToken2 passes a token prefixed with
 * HO_ to PushManager.
 */
package app.push.honor

import android.content.Context
import com.google.auto.service.AutoService
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.igexin.sdk.PushManager
import com.mltech.base.push.constant.PushServiceType
import logging.LoggerProvider
import pushcore.PushService
import utils.LoginUtils

@AutoService(PushService::class)
class HonorPushService : PushService() {

    private val TAG = HonorPushService::class.java.simpleName

    override fun getServiceType(): PushServiceType {
        return PushServiceType.HONOR
    }

    override fun isSupported(context: Context): Boolean {
        return HonorPushClient.getInstance().checkSupportHonorPush(context)
    }

    override fun init2(context: Context) {
        // Reports success without checking support, so a device without Honor push still reports
        // its init as successful here.
        reporter().reportInit(getServiceType(), true, 0, "no_need")
    }

    override fun login(context: Context, uid: String?) {
        // When the user is not logged in, nothing is initialized and nothing is reported.
        if (LoginUtils.isLogin(context)) {
            try {
                if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
                    // 初始化
                    HonorPushClient.getInstance().init(context, true)
                    // 注册
                    HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String?> {
                        override fun onSuccess(pushToken: String?) {
                            LoggerProvider.logger().v(TAG, "onLogin :: getPushToken.onSuccess : pushToken = $pushToken")
                            // 上报荣耀 token
                            reporter().reportToken(PushServiceType.HONOR, pushToken ?: "", "honor-getPushToken")
                        }

                        override fun onFailure(code: Int, message: String?) {
                            LoggerProvider.logger().e(TAG, "onLogin :: getPushToken.onFailure : code = $code, message = $message")
                        }
                    })
                    reporter().reportLogin(getServiceType(), true, 0, "")
                } else {
                    reporter().reportLogin(getServiceType(), false, 1, "not_support")
                    LoggerProvider.logger().v(TAG, "onLogin :: not_support")
                }
            } catch (e: Exception) {
                // The exception message can be null, and in that case an empty detail is reported.
                reporter().reportLogin(getServiceType(), false, 2, e.message ?: "")
                LoggerProvider.logger().exception(TAG, e, "onLogin :: exp")
            }
        }
    }

    override fun logout(context: Context, uid: String?) {
        // Unlike login, logout sends no reports; its outcomes are only logged.
        if (LoginUtils.isLogin(context)) {
            if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
                HonorPushClient.getInstance().deletePushToken(object : HonorPushCallback<Void> {
                    override fun onSuccess(nothing: Void?) {
                        LoggerProvider.logger().v(TAG, "onLogout :: deletePushToken.onSuccess :: ")
                    }

                    override fun onFailure(code: Int, message: String?) {
                        LoggerProvider.logger().e(TAG, "onLogout :: deletePushToken.onFailure :: code = $code, message = $message")
                    }
                })
            } else {
                LoggerProvider.logger().v(TAG, "onLogin :: not support honor push")
            }
        }
    }

    override fun setDeviceToken2(context: Context, token: String): Boolean {
        LoggerProvider.logger().v(TAG, "setDeviceToken :: token =HO $token")
        // For example, token abc is passed on as HO_abc, and the result is whatever
        // PushManager.setDeviceToken returns.
        return PushManager.getInstance().setDeviceToken(context, "HO_$token")
    }
}
