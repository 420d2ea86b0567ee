/*
 * applyConfig builds one Settings from the caller's timing values, passes it with the callback to
 * SecureConfigs.apply, and returns that same object.
 */
package analytics

import com.yidui.core.configuration.bean.modular.SecureConfig
import secure.SecureConfigs

/** Applies the app config's security settings to the security SDK and returns what it applied. */
object SecureConfigHelper {
    @JvmStatic
    fun applyConfig(
        secureConfig: SecureConfig?,
        mode: Int,
        intervalMillis: Long,
        retryCount: Int,
        timeoutMillis: Long,
        delayMillis: Long,
        durationMillis: Long,
        callback: SecureConfigs.Callback,
    ): SecureConfigs.Settings {
        // Only enabled comes from secureConfig: a null config, or one whose enable is not true,
        // gives false.
        val settings = SecureConfigs.Settings(
            enabled = secureConfig?.enable == true,
            mode = mode,
            intervalMillis = intervalMillis,
            retryCount = retryCount,
            timeoutMillis = timeoutMillis,
            delayMillis = delayMillis,
            durationMillis = durationMillis,
        )
        SecureConfigs.apply(settings, callback)
        return settings
    }
}
