/*
 * A RecyclerView adapter that shows a list of strings, one per row, using the data-bound H3
 * layout. Tapping a row's textDesc view reports that row's index through the onClick callback.
 */
package findfriend.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import me.yidui.R
import me.yidui.databinding.QianyuVestLiveSelectItemBinding

class SelectItemAdapter(
    val list: List<String>,
    val currentItem: Int,
    val onClick: (Int) -> Unit
) : RecyclerView.Adapter<VestLiveSelectHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VestLiveSelectHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemBinding =
            DataBindingUtil.inflate<QianyuVestLiveSelectItemBinding>(
                inflater,
                R.layout.H3,
                parent,
                false
            )
        return VestLiveSelectHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VestLiveSelectHolder, position: Int) {
        holder.binding.textDesc.text = list[position]
        // The listener captures the position passed at bind time, so it reports the index the row
        // had when it was last bound.
        holder.binding.textDesc.setOnClickListener {
            onClick(position)
        }
    }
}
