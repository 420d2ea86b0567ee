/*
 * Nearby item variant whose label binding sets an online or offline icon from data.online and then
 * the label text.
 */
package adapter

import binding.NearbyOnlineItemBinding
import com.mltech.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.yidui.ui.message.bean.NearbyBean
import me.yidui.R

class NearbyOnlineItemAdapter : NearbyBaseAdapter() {
    override val layoutResId: Int
        get() = R.layout.k
    override fun bindLabel(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int) {
        val binding = NearbyOnlineItemBinding.bind(holder.itemView)
        val iv = binding.icon
        // Only the value 1 selects the first icon; every other value selects the second.
        if (data.online == 1) {
            iv.setImageResource(R.drawable.Ua)
        } else {
            iv.setImageResource(R.drawable.Xa)
        }
        binding.label.text = data.label
    }
}
