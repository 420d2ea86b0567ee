/*
 * Recycler adapter for a mixed list. register adds item types in order, and setItems replaces the
 * list. Each position's view type is the index of the first registration whose class and accept
 * rule both match the item. onCreateViewHolder inflates that registration's layout, and
 * onBindViewHolder looks the type up again and hands the item to its bindItem.
 */
package multitype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder

/**
 * A list of mixed items: each item is drawn by the first registered [ItemType] whose data class
 * and rule accept it (its view type is that registration's index).
 */
class MultiTypeAdapter : RecyclerView.Adapter<UiKitBaseViewHolder>() {

    interface ItemType<T, VH : RecyclerView.ViewHolder> {
        val layoutResId: Int
        fun bindItem(holder: VH, data: T, position: Int)
    }

    private class Entry(val clazz: Class<*>, val type: ItemType<Any, UiKitBaseViewHolder>, val accept: (Any) -> Boolean)

    private val types = ArrayList<Entry>()
    val items = ArrayList<Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> register(clazz: Class<T>, type: ItemType<T, UiKitBaseViewHolder>, accept: (T) -> Boolean = { true }) {
        types.add(Entry(clazz, type as ItemType<Any, UiKitBaseViewHolder>, accept as (Any) -> Boolean))
    }

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Registration order decides ties. If a String type with no rule is registered before one
        // accepting only empty strings, the second is never picked.
        val index = types.indexOfFirst { it.clazz.isInstance(item) && it.accept(item) }
        // An item that no registration accepts throws IllegalStateException here.
        check(index >= 0) { "no item type registered for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UiKitBaseViewHolder(
        LayoutInflater.from(parent.context).inflate(types[viewType].type.layoutResId, parent, false)
    )

    override fun onBindViewHolder(holder: UiKitBaseViewHolder, position: Int) {
        types[getItemViewType(position)].type.bindItem(holder, items[position], position)
    }
}
