/*
 * Shows a mixed list in a RecyclerView: each item's view type is the index of the first registered
 * delegate whose class matches it, and that delegate supplies the row layout and binds the row.
 * Registration order therefore decides precedence; setItems replaces the whole list and redraws
 * every row.
 */
package delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder

/** A list whose rows are drawn by delegates, each registered for one data class. */
class DelegateAdapter : RecyclerView.Adapter<UiKitBaseViewHolder>() {

    interface ItemDelegate<T> {
        fun getLayoutId(): Int
        fun onBindViewHolder(holder: UiKitBaseViewHolder, data: T, position: Int)
    }

    private val delegates = ArrayList<Pair<Class<*>, ItemDelegate<Any>>>()
    val items = ArrayList<Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> addDelegate(clazz: Class<T>, delegate: ItemDelegate<T>): DelegateAdapter {
        delegates.add(clazz to (delegate as ItemDelegate<Any>))
        return this
    }

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // isInstance also matches subclasses, so a delegate for a supertype added earlier takes
        // items a later subclass delegate was meant for.
        val index = delegates.indexOfFirst { it.first.isInstance(item) }
        // An item no delegate accepts throws IllegalStateException naming its class.
        check(index >= 0) { "no delegate for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UiKitBaseViewHolder(
        LayoutInflater.from(parent.context).inflate(delegates[viewType].second.getLayoutId(), parent, false)
    )

    override fun onBindViewHolder(holder: UiKitBaseViewHolder, position: Int) {
        // The type is recomputed from the item rather than read from the holder.
        delegates[getItemViewType(position)].second.onBindViewHolder(holder, items[position], position)
    }
}
