// Stand-in for the PlayLink mini-game SDK's game page (outside host; the H5 runtime can't be had
// here): a blank page that times the WebView and the game load (neither ever answers here, so the
// timeouts fire) and reports errors to the game's error listener.
package com.milian.playlink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.milian.playlink.error.GlobalErrorStatus
import com.milian.playlink.exceptions.PlayLinkException
import com.milian.playlink.utils.LifecycleCountDownTimer
import playlink.support.GameCallbackRegistry
import playlink.support.GameLoadTimeoutCallback
import playlink.support.InitConfigManager
import playlink.support.LifecycleTimerAdapter
import playlink.support.WebViewTimeoutCallback
import playlink.support.loadTimeout
import playlink.support.webviewTimeout

class GameFragment : Fragment() {

    /** The last error shown: its source and code. */
    var shownError: Pair<String, Int>? = null

    private val timers = mutableListOf<LifecycleTimerAdapter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = InitConfigManager.getLong(webviewTimeout)
        val load = InitConfigManager.getLong(loadTimeout)
        for ((millis, onTimeout) in listOf(webView to WebViewTimeoutCallback(this, webView), load to GameLoadTimeoutCallback(this, load))) {
            timers += LifecycleTimerAdapter(millis, LifecycleCountDownTimer().apply { onFinishCallback = onTimeout }, 1000L).also { it.start() }
        }
    }

    override fun onDestroyView() {
        timers.forEach { it.timer.isCancelled = true; it.cancel() }
        timers.clear()
        super.onDestroyView()
    }

    fun showError(source: String, code: Int) {
        shownError = source to code
    }

    companion object {
        fun newInstance(gameId: String) = GameFragment().apply { arguments = Bundle().apply { putString("gameId", gameId) } }

        fun reportError(fragment: GameFragment, status: GlobalErrorStatus, exception: PlayLinkException) {
            fragment.showError(exception.message ?: status.name, status.code)
            val gameId = fragment.arguments?.getString("gameId") ?: return
            GameCallbackRegistry.loadListeners[gameId]?.onError(status.code, status.name, exception)
        }
    }
}
