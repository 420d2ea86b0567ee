package adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.yidui.utils.BaseRecyclerViewAdapter

/**
 * A list adapter bound to a screen's context: [onSelected] hears each row as it first comes into
 * view, and [updateItem] redraws one row.
 */
abstract class AdapterContext(recyclerView: RecyclerView?, val context: Context) :
    BaseRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    init {
        recyclerView?.adapter = this
    }

    open fun onSelected(index: Int?) {}

    override fun onPositionChanged(index: Int?) = onSelected(index)

    fun updateItem(position: Int) = notifyItemChanged(position)
}
