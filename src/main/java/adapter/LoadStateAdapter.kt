/*
 * Supplies the conversation list's load-state footer, delegating creation and binding to
 * LoadStateViewHolder along with its retry callback.
 */
package adapter

import S1.a0w
import S1.a0x
import android.view.ViewGroup

/**
 * 会话列表的加载状态适配器。
 */
class LoadStateAdapter(
    private val retryCallback: () -> Unit
) : a0x<LoadStateViewHolder>() {

    override fun a0j(holder: LoadStateViewHolder, loadState: a0w) {
        holder.bindLoadState(loadState)
    }

    override fun a0k(parent: ViewGroup, loadState: a0w): LoadStateViewHolder {
        return LoadStateViewHolder.create(parent, retryCallback)
    }
}
