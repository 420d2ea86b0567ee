/*
 * Feeds a RecyclerView from a mutable list of OnlineMemberBean, creating an OnlineMemberViewHolder
 * for each row. The holders report taps back through lambdas. A row tap is forwarded to
 * onMemberClick. A check tap makes the adapter rescan the list and publish the names of the
 * selected members. The list itself holds the selection state, because holders flip isSelected on
 * the beans directly. The adapter only reads that state back.
 */
package live.familyroom.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.yidui.feature.live.familyroom.base.R
import com.yidui.feature.live.familyroom.base.bean.OnlineMemberBean
import com.yidui.feature.live.familyroom.base.databinding.ItemOnlineMemberBinding

/**
 *  [OnlineMemberAdapter]
 *  备注：在线成员适配器
 */
class OnlineMemberAdapter(val data: MutableList<OnlineMemberBean>, val isSelected: Boolean) : RecyclerView.Adapter<OnlineMemberViewHolder>() {
    /**
     * Called with the tapped row's bean and left null until the caller assigns it.
     */
    var onMemberClick: ((OnlineMemberBean) -> Unit)? = null
    var onSelectionChanged: ((List<String>) -> Unit)? = null
    /**
     * Snapshot taken at construction from beans already marked selected. Only
     * handleSelectionChanged refreshes it later.
     */
    var selectedNames: List<String> = data.filter { it.isSelected }.map { it.name }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineMemberViewHolder {
        val inflate = DataBindingUtil.inflate<ItemOnlineMemberBinding>(LayoutInflater.from(parent.context), R.layout.item_online_member, parent, false)
        return OnlineMemberViewHolder(inflate!!, isSelected)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: OnlineMemberViewHolder, position: Int) {
        holder.bind(
            data[position],
            position != itemCount - 1,
            onClickItem = {
                handleMemberClick(it)
            },
            onClickSelected = {
                handleSelectionChanged(it)
            })
    }

    private fun handleMemberClick(bean: OnlineMemberBean) {
        onMemberClick?.invoke(bean)
    }

    private fun handleSelectionChanged(bean: OnlineMemberBean) {
        // The holder has already toggled the bean before calling back, so filtering data gives the
        // new selection. For example, ticking a second member yields both names.
        val selectedNames: List<String> = data.filter { it.isSelected }.map { it.name }
        onSelectionChanged?.invoke(selectedNames)
        // The local val shadows the property, so the qualifier is needed to assign the field.
        // Listeners receive the list before this field is updated.
        this@OnlineMemberAdapter.selectedNames = selectedNames
    }
}
