/*
 * Shows the list footer for a load state, with an SVGA animation while loading and a tap-to-retry
 * row after an error. create() inflates the layout without attaching it.
 */
package adapter

import S1.a0w
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.uikit.view.UiKitSVGAImageView
import me.yidui.databinding.LayoutConversationLoadStateBinding

class LoadStateViewHolder(
    private val binding: LayoutConversationLoadStateBinding,
    private val retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindLoadState(loadState: a0w) {
        // a0w.a0a is treated as the error state and a0w.a0b as loading. Any other state hides the
        // animation and leaves the footer unclickable.
        val error = loadState is a0w.a0a
        val loading = loadState is a0w.a0b
        binding.svga.visibility = if (loading) View.VISIBLE else View.GONE
        // A failed load is retried by tapping the footer.
        binding.root.setOnClickListener(if (error) View.OnClickListener { retry() } else null)

        if (loading) {
            // The animation is started again on every bind in the loading state.
            playLoadingEffect("refresh_footer.svga")
        }
    }

    fun playLoadingEffect(assestName: String) {
        binding.svga?.setmLoops(0)
        binding.svga?.showEffect(assestName, SvgaCallback())
    }


    class SvgaCallback : UiKitSVGAImageView.Callback {
        override fun onFinished(view: UiKitSVGAImageView) {
        }

        override fun onError(error: String) {
        }
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
            val binding = LayoutConversationLoadStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoadStateViewHolder(binding, retry)
        }
    }
}
