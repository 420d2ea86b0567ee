/*
 * Shows a list of MyCallResponse items in a RecyclerView, each row with a name, an optional tag
 * and a review-state label, and sends taps to two callbacks. The list given to the constructor is
 * the backing store: setData and removeById change it in place and then redraw every row. A null
 * list stays empty, so getItemCount returns 0. The more icon always passes the row's item to
 * moreAction, while a row tap reaches rootAction only for a checked item.
 */
package ui.message.editcall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.common.utils.ToastUtil
import com.yidui.ui.message.editcall.bean.MyCallResponse
import me.yidui.R
import me.yidui.databinding.ItemMyCallViewBinding
import util.StringUtils

class MyCallAdapter(
    val mContext: Context,
    val list: ArrayList<MyCallResponse>?, private val moreAction: (response: MyCallResponse?) -> Unit,
    private val rootAction: (response: MyCallResponse) -> Unit
) : RecyclerView.Adapter<MyCallAdapter.MyCallViewHolder>() {

    class MyCallViewHolder(val binding: ItemMyCallViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the new items into the existing list instead of swapping the reference. If the
     * adapter was built with a null list, nothing is stored. Passing null only clears the list.
     */
    fun setData(list: List<MyCallResponse>?) {
        this.list?.clear()
        list?.let { this.list?.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Removes every item with a matching id, so duplicates go together. The whole list is redrawn
     * even when nothing matched.
     */
    fun removeById(id: Long) {
        list?.removeAll { it.id == id }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCallViewHolder {

        val binding = DataBindingUtil.inflate<ItemMyCallViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.h,
            parent,
            false
        )
        return MyCallViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Listeners are set again on each bind, so a recycled holder acts on the item it shows now.
     */
    override fun onBindViewHolder(holder: MyCallViewHolder, position: Int) {
        val item = list?.get(position)
        holder.binding.ivMore.setOnClickListener {
            moreAction.invoke(item)
        }
        holder.binding.root.setOnClickListener {
            // The checks run in order, so checked wins over checkFail and checking when more than
            // one flag is set. In the other two states a toast is shown instead.
            if (item != null && item.checked) {
                rootAction.invoke(item)
            } else if (item != null && item.checkFail) {
                ToastUtil.showToast("这个招呼未通过审核，请重新编辑")
            } else if (item != null && item.checking) {
                ToastUtil.showToast("这个招呼还在审核中，请耐心等待")
            }
        }
        holder.binding.tvName.text = item?.name
        holder.binding.tvState.setOnClickListener { }
        // A checked item hides the label. The checking and checkFail states each show it with
        // their own text and color pair.
        if (item != null && item.checked) {
            holder.binding.tvState.visibility = View.GONE
        } else if (item != null && item.checking) {
            holder.binding.tvState.visibility = View.VISIBLE
            holder.binding.tvState.text = "审核中"
            holder.binding.tvState.setNormalBackgroundColor(ContextCompat.getColor(mContext, R.color.a3o))
            holder.binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.a3p))
        } else if (item != null && item.checkFail) {
            holder.binding.tvState.visibility = View.VISIBLE
            holder.binding.tvState.text = "内容违规"
            holder.binding.tvState.setNormalBackgroundColor(ContextCompat.getColor(mContext, R.color.a3q))
            holder.binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.a5a))
        }
        holder.binding.tvTag.text = item?.tag ?: ""
        // The line above maps a null tag to an empty string. This line hides the tag view whenever
        // StringUtils.isEmpty reports the tag as empty.
        holder.binding.tvTag.visibility = if (StringUtils.isEmpty(item?.tag)) View.GONE else View.VISIBLE
    }
}
