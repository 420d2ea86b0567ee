package S1

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over a paged list's snapshots: each submitted a1p is diffed against the shown one
 * (null items are placeholders still loading) and the changes are dispatched to the rows.
 */
abstract class a1q<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {

    @Suppress("UNCHECKED_CAST")
    private val differ = AsyncListDiffer(this, diffCallback as DiffUtil.ItemCallback<T?>)

    fun submitData(data: a1p<T?>, commitCallback: Runnable? = null) {
        differ.submitList(data.items, commitCallback)
    }

    /** The item at this position, or null while it is a placeholder. */
    fun getItem(position: Int): T? = differ.currentList[position]

    /** A snapshot of the items shown now. */
    fun a0q(): Snapshot<T?> = Snapshot(differ.currentList)

    class Snapshot<T>(private val items: List<T>) {
        fun a0k(): List<T> = items
    }

    override fun getItemCount(): Int = differ.currentList.size
}
