package app.security

import android.content.Context
import app.logging.LogFacade
import fb.ServiceLocator

/**
 * Starts the device-fingerprint token at app start and hands each fresh token to the network
 * layer's token holder. The risk SDK's app key is the setting "yidui.security.app_key"; without
 * it the token manager refuses to start.
 */
object DeviceTokens {
    const val APP_KEY_PROPERTY = "yidui.security.app_key"
    private const val TAG = "DeviceTokens"

    @Volatile
    var provider: TokenProvider? = null
        private set

    @JvmStatic
    fun start(context: Context) {
        val manager = DeviceTokenManager(context.applicationContext ?: context, DeviceConfig(aliKey = System.getProperty(APP_KEY_PROPERTY, "")))
        manager.setListener(object : TokenListener {
            override fun onRefresh(success: Boolean, code: Int, error: String, token: String, cost: Int, source: String) {
                if (success && token.isNotEmpty()) ServiceLocator.tokenManager.token = token
            }

            override fun onInitResult(success: Boolean, code: Int, sdkCode: Int, error: String, tryCount: Int, cost: Int, sdkCost: Int, source: String) {
                LogFacade.info(TAG, "init :: success = $success, code = $code, sdkCode = $sdkCode, tries = $tryCount, error = $error")
            }
        })
        manager.initialize()
        provider = manager
    }
}
