// Stand-in for the PlayLink mini-game SDK's game page (outside host; the H5 runtime can't be had
// here): a blank page that reports errors to the game's error listener.
package com.milian.playlink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.milian.playlink.error.GlobalErrorStatus
import com.milian.playlink.exceptions.PlayLinkException

class GameFragment : Fragment() {

    /** The last error shown: its source and code. */
    var shownError: Pair<String, Int>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun showError(source: String, code: Int) {
        shownError = source to code
    }

    companion object {
        fun newInstance(gameId: String) = GameFragment().apply { arguments = Bundle().apply { putString("gameId", gameId) } }

        fun reportError(fragment: GameFragment, status: GlobalErrorStatus, exception: PlayLinkException) {
            fragment.showError(exception.message ?: status.name, status.code)
        }
    }
}
