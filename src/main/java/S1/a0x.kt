package S1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A footer (or header) adapter showing one row for a paged list's load state while it is loading
 * or failed, and none while idle. a0k creates the row and a0j binds it.
 */
abstract class a0x<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: a0w = a0w.a0c(false)
        set(value) {
            if (field == value) return
            val had = displayLoadStateAsItem(field)
            val has = displayLoadStateAsItem(value)
            field = value
            when {
                had && !has -> notifyItemRemoved(0)
                !had && has -> notifyItemInserted(0)
                had && has -> notifyItemChanged(0)
            }
        }

    open fun displayLoadStateAsItem(loadState: a0w): Boolean = loadState is a0w.a0b || loadState is a0w.a0a

    abstract fun a0j(holder: VH, loadState: a0w)

    abstract fun a0k(parent: ViewGroup, loadState: a0w): VH

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = a0k(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = a0j(holder, loadState)

    override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0
}
