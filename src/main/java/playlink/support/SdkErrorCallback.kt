/*
 * Wraps a GameFragment in a no-argument function so that the fragment's SDK error screen can be
 * shown later from code that only takes a () -> Unit.
 */
package playlink.support

import com.milian.playlink.ui.fragment.GameFragment

/**
 * 以 "sdk" 和 -1 调用 GameFragment.showError 的回调
 */
internal class SdkErrorCallback(private val fragment: GameFragment) : () -> Unit {

    override fun invoke() {
        fragment.showError(SDK_SOURCE, -1)
    }

    companion object {
        private const val SDK_SOURCE = "sdk"
    }
}
