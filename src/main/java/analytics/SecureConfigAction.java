/*
 * Stores a SecureConfig and six numeric settings at construction. When invoked as a one-argument
 * Kotlin function, it passes all of them to SecureConfigHelper.applyConfig, along with the
 * argument cast to SecureConfigs.Callback, and returns whatever that call returns.
 */
package analytics;

import com.yidui.core.configuration.bean.modular.SecureConfig;

import secure.SecureConfigs;

import kotlin.jvm.functions.Function1;

public final class SecureConfigAction implements Function1 {

    public SecureConfigAction(com.yidui.core.configuration.bean.modular.SecureConfig secureConfig, int mode, long intervalMillis, int retryCount, long timeoutMillis, long delayMillis, long durationMillis) {
        this.secureConfig = secureConfig;
        this.mode = mode;
        this.intervalMillis = intervalMillis;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException when the argument is some other type; a null argument
        // passes the cast and reaches applyConfig as null.
        return SecureConfigHelper.applyConfig(this.secureConfig, this.mode, this.intervalMillis, this.retryCount, this.timeoutMillis, this.delayMillis, this.durationMillis, (SecureConfigs.Callback) p1);
    }

    public final SecureConfig secureConfig;
    public final int mode;
    public final long intervalMillis;
    public final int retryCount;
    public final long timeoutMillis;
    public final long delayMillis;
    public final long durationMillis;

}
