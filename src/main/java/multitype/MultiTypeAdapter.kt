package multitype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder

/**
 * A list of mixed items: each item is drawn by the first registered [ItemType] whose data class
 * matches it (its view type is that registration's index).
 */
class MultiTypeAdapter : RecyclerView.Adapter<UiKitBaseViewHolder>() {

    interface ItemType<T, VH : RecyclerView.ViewHolder> {
        val layoutResId: Int
        fun bindItem(holder: VH, data: T, position: Int)
    }

    private val types = ArrayList<Pair<Class<*>, ItemType<Any, UiKitBaseViewHolder>>>()
    val items = ArrayList<Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> register(clazz: Class<T>, type: ItemType<T, UiKitBaseViewHolder>) {
        types.add(clazz to (type as ItemType<Any, UiKitBaseViewHolder>))
    }

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = types.indexOfFirst { it.first.isInstance(item) }
        check(index >= 0) { "no item type registered for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UiKitBaseViewHolder(
        LayoutInflater.from(parent.context).inflate(types[viewType].second.layoutResId, parent, false)
    )

    override fun onBindViewHolder(holder: UiKitBaseViewHolder, position: Int) {
        types[getItemViewType(position)].second.bindItem(holder, items[position], position)
    }
}
