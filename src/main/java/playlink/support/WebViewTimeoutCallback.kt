/*
 * When run, this no-argument function object reports a WebView response timeout for its fragment
 * through GameFragment.reportError. The PlayLinkException message carries the limit in
 * milliseconds.
 */
package playlink.support

import com.milian.playlink.error.GlobalErrorStatus
import com.milian.playlink.exceptions.PlayLinkException
import com.milian.playlink.ui.fragment.GameFragment

/**
 * WebView超时回调
 */
internal class WebViewTimeoutCallback(
    private val fragment: GameFragment,
    private val timeoutMs: Long
) : () -> Unit {

    override fun invoke() {
        GameFragment.reportError(
            fragment,
            GlobalErrorStatus.ERROR_GAME_WEBVIEW_TIMEOUT,
            PlayLinkException("WebView响应超时，限制时间=${timeoutMs}ms")
        )
    }
}
