package playlink.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

/**
 * Creates a throwaway WebView once the looper goes idle so that WebView
 * is initialized ahead of its first real use.
 */
object WebViewWarmer {

    @Volatile
    private var warmedUp = false

    /**
     * Queues a WebView creation for when the current thread's message queue goes idle.
     */
    fun warmUp(context: Context) {
        // warmedUp is set only after a WebView is built, so each call made before the idle handler
        // runs queues another one.
        if (warmedUp) return

        // Needs a Looper on the calling thread; the handler runs on that thread's queue.
        Looper.myQueue().addIdleHandler {
            tryCreateWebView(context)
            false // Only run once
        }
    }

    /**
     * Schedule warmup to run after specified delay.
     */
    fun scheduleWarmUp(context: Context, delayMs: Long) {
        // Check RemoteConfig flag first
        val initManager = InitConfigManager
        if (!initManager.getBoolean(webviewWarmup)) {
            return // Feature disabled
        }

        if (warmedUp) return // Already done, skip

        if (delayMs > 0) {
            // The delayed path always queues on the main thread, whereas the immediate path uses
            // the caller's thread.
            Handler(Looper.getMainLooper()).postDelayed({
                warmUp(context)
            }, delayMs)
        } else {
            warmUp(context)
        }
    }

    private fun tryCreateWebView(context: Context) {
        try {
            // Create WebView to trigger initialization
            WebView(context)
            // A failed creation leaves this false, so a later call can retry.
            warmedUp = true
        } catch (e: Throwable) {
            // Ignore failures; warmedUp stays false
        }
    }
}
