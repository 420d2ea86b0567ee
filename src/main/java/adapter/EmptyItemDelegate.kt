/*
 * Binds the shared empty layout as a transparent placeholder: both backgrounds are cleared, a
 * fixed icon is sized to 104 dp square, the hint text is set and the action view is hidden.
 */
package adapter

import android.view.View
import binding.EmptyItemBinding
import com.mltech.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.yidui.ui.message.adapter.nearby.EmptyItemBean
import delegate.DelegateAdapter
import ext.dp2px
import me.yidui.R

class EmptyItemDelegate : DelegateAdapter.ItemDelegate<EmptyItemBean> {
    override fun getLayoutId(): Int = R.layout.item_empty

    /**
     * Every field is set again on each bind, so a recycled view keeps nothing from an earlier
     * item.
     */
    override fun onBindViewHolder(holder: UiKitBaseViewHolder, data: EmptyItemBean, position: Int) {
        val binding = EmptyItemBinding.bind(holder.itemView)
        binding.root.background = null
        binding.container.background = null
        binding.emptyImage.apply {
            setImageResource(R.drawable.ic_empty)
            layoutParams.width = 104f.dp2px()
            layoutParams.height = 104f.dp2px()
        }
        binding.emptyText.setText(R.string.empty_hint)
        binding.actionView.visibility = View.GONE
    }
}
