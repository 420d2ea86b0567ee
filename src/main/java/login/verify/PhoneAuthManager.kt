/*
 * Wraps the JVerification SDK for one-key phone login. It runs a lazy, run-once init, then a
 * pre-login step that yields the phone number with the operator's agreement data, and a login-auth
 * step that yields a verify token. getPhoneInfo and getToken both go through init, which sets
 * collection and privacy switches before starting the SDK and queues callers that arrive while
 * init is running. The gettingPhoneInfo and gettingToken flags refuse a second request of the same
 * kind while one is pending. After every token attempt, successful or not, the SDK's pre-login
 * cache is cleared.
 */
package login.verify

import analytics.AnalyticsService
import app.login.agreement.OperatorAgreements
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyCollectControl
import com.mltech.core.login.jguangCommon.bean.PhoneInfoBean
import com.mltech.core.login.jguangCommon.bean.TokenInfoBean
import login.api.PhoneAuth
import login.core.LoginCore
import login.sdk.LoginSdk
import util.StringUtils

class PhoneAuthManager: PhoneAuth {

    private val TAG = PhoneAuthManager::class.java.simpleName
    /**
     * inited turns true once the SDK init callback has fired, whatever its result. initSuccess
     * holds that result, and initing is true only between the start of init and that callback.
     */
    private var inited = false
    private var initing = false
    private var initSuccess = false
    /**
     * Guards initCallbacks and the inited re-check for callers that arrive while init is still
     * running.
     */
    private val initLock = Any()
    private val initCallbacks = mutableListOf<(result: Boolean) -> Unit>()
    private var gettingPhoneInfo = false
    private var gettingToken = false
    /**
     * Timeout in milliseconds, passed to init, preLogin and loginAuth.
     */
    private val timeoutMillis = 3000

    // Callers arriving while init is running are queued and notified with the init result.
    fun init(cb: (result: Boolean) -> Unit) {
        // A failed init is not kept: with inited true but initSuccess false, control falls past
        // these checks and init runs again.
        if (inited && initSuccess) {
            LoginCore.logger.i(TAG, "init :: is already init success!")
            cb(true)
            return
        }
        if (initing) {
            // The callback sets inited before it takes this lock, so a caller that finds inited
            // true here is answered directly, and one that finds it false is sure to be drained by
            // the callback.
            synchronized(initLock) {
                if (inited) {
                    LoginCore.logger.i(TAG, "init :: is performing init, but is inited, result = $initSuccess")
                    cb(initSuccess)
                } else {
                    LoginCore.logger.i(TAG, "init :: is performing init, but is not inited, add array list!")
                    initCallbacks.add(cb)
                }
            }
            return
        }
        if (LoginCore.context == null) {
            LoginCore.logger.i(TAG, "init :: context is null!")
            cb(false)
            return
        }
        // Set before any SDK call, so callers arriving meanwhile are queued instead of starting a
        // second init.
        initing = true
        LoginCore.logger.i(TAG, "init :: start++++++++++")

        val config = LoginCore.config
        val builder = JVerifyCollectControl.Builder()
        // IMEI and MAC collection are switched off and auto wakeup is disabled before the SDK is
        // initialised.
        builder.imei(false)
        builder.mac(false)
        val collectControl: JVerifyCollectControl = builder.build()
        JVerificationInterface.setCollectControl(LoginCore.context, collectControl)
        JVerificationInterface.setSecureControl(LoginCore.context, false)
        JCollectionAuth.enableAutoWakeup(LoginCore.context, false)
        JVerificationInterface.setDebugMode(config.debug)

        JVerificationInterface.init(LoginCore.context, timeoutMillis) { code, result ->
            LoginCore.logger.i(TAG, "init :: code = $code, msg = $result")
            LoginCore.logger.i(TAG, "init :: end**********")
            initing = false
            inited = true
            // Only code 8000 counts as success; for example, code 8001 leaves initSuccess false,
            // so the next call retries init.
            initSuccess = code == 8000
            // The caller that started init is answered here and is never in initCallbacks.
            cb(initSuccess)
            synchronized(initLock) {
                for (callback in initCallbacks) {
                    callback(initSuccess)
                }
                initCallbacks.clear()
            }
        }

    }

    override fun getPhoneInfo(cb: (Boolean, PhoneInfoBean?) -> Unit) {
        init { initSuccess ->
            if (!gettingPhoneInfo && initSuccess) {
                if (LoginCore.context == null) {
                    LoginCore.logger.i(TAG, "getPhoneInfo :: context is null!")
                    cb(false, null)
                    return@init
                }
                gettingPhoneInfo = true
                LoginCore.logger.i(TAG, "getPhoneInfo :: start++++++++++")
                JVerificationInterface.preLogin(LoginCore.context, timeoutMillis) { code, msg, operator, number, extra ->
                    LoginCore.logger.i(TAG, "getPhoneInfo :: code = $code, telecom = $operator, number = $number\nmsg = $msg")
                    LoginCore.logger.i(TAG, "getPhoneInfo :: end**********")
                    // The flag is reset before cb is called, so cb can start a new request.
                    gettingPhoneInfo = false
                    AnalyticsService.getInstance().track("core_one_key_login") {
                        put("type", LoginSdk.JPush.getValue())
                        put("methor", "preLogin")
                        put("code", code)
                        put("securityPhone", number)
                        put("success", code == 7000)
                    }
                    // Success needs code 7000 and an operator present in the agreement map. For
                    // example, code 7000 with an unknown operator still fails, with otherCode
                    // 7000.
                    if (code == 7000 && !StringUtils.isEmpty(operator) && OperatorAgreements.getAgreements().containsKey(operator)) {
                        // Copies the operator's agreement bean, adding the returned number and
                        // JPush as the login SDK.
                        cb(true, OperatorAgreements.getAgreements()[operator]?.copy(number, loginSdk = LoginSdk.JPush))
                    } else {
                        cb(false, PhoneInfoBean(otherCode = code, loginSdk = LoginSdk.JPush))
                    }
                }
            } else {
                LoginCore.logger.i(TAG, "getPhoneInfo :: is performing get info or init failure!")
                cb(false, null)
            }
        }
    }

    override fun getToken(cb: (Boolean, TokenInfoBean?) -> Unit) {
        init { initSuccess ->
            if (!gettingToken && initSuccess) {
                if (LoginCore.context == null) {
                    LoginCore.logger.i(TAG, "getToken :: context is null!")
                    cb(false, null)
                    return@init
                }
                // Same single-request rule as gettingPhoneInfo, applied to loginAuth.
                gettingToken = true
                LoginCore.logger.i(TAG, "getToken :: start++++++++++")
                JVerificationInterface.loginAuth(LoginCore.context, timeoutMillis) { code, result, operator, msg ->
                    LoginCore.logger.i(TAG, "getToken :: code = $code, telecom = $operator, token is null = ${result == null}")
                    LoginCore.logger.i(TAG, "getToken :: end**********")
                    gettingToken = false
                    AnalyticsService.getInstance().track("core_one_key_login") {
                        put("type", LoginSdk.JPush.getValue())
                        put("methor", "loginAuth")
                        put("code", code)
                        put("success", code == 6000)
                    }
                    // Success needs code 6000 and a non-empty token; otherwise the code is
                    // returned in otherCode.
                    if (code == 6000 && !StringUtils.isEmpty(result)) {
                        cb(true, TokenInfoBean(verifyToken = result, loginSdk = LoginSdk.JPush))
                    } else {
                        cb(false, TokenInfoBean(otherCode = code, loginSdk = LoginSdk.JPush))
                    }
                    // Runs after cb on both the success and the failure path.
                    clearPreLoginCache()
                }
            } else {
                LoginCore.logger.i(TAG, "getToken :: is performing get token or init failure!")
                cb(false, null)
            }
        }
    }

    /**
     * Does nothing when context is null.
     */
    fun clearPreLoginCache() {
        LoginCore.context?.let {
            JVerificationInterface.clearPreLoginCache(it)
        }
    }

}
