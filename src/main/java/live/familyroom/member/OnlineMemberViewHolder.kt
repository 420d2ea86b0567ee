/*
 * Binds one OnlineMemberBean into an ItemOnlineMemberBinding row: avatar, nickname, info, divider
 * and an optional check button. The check button flips the bean's own isSelected, redraws its icon
 * at once and then reports the bean. A row tap only reports the bean.
 */
package live.familyroom.member

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.yidui.feature.live.familyroom.base.R
import com.yidui.feature.live.familyroom.base.bean.OnlineMemberBean
import com.yidui.feature.live.familyroom.base.databinding.ItemOnlineMemberBinding
import image.loadImage

class OnlineMemberViewHolder(private val binding: ItemOnlineMemberBinding, private val isSelected: Boolean) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OnlineMemberBean, showDivider: Boolean, onClickItem: (OnlineMemberBean) -> Unit, onClickSelected: (OnlineMemberBean) -> Unit) {
        binding.apply {
            loadImage(avatar, item.avatar, isCircle = true)
            nickname.text = item.nickname
            info.text = item.info
            // The check button appears only when the holder was built with isSelected true,
            // whatever the bean's own flag is.
            btnSelected.isVisible = isSelected
            updateSelectedIcon(item.isSelected, btnSelected)
            // Listeners are reassigned on each bind, so a recycled holder acts on its current item
            // rather than an earlier one.
            btnSelected.setOnClickListener {
                // The bean is changed in place, so the adapter's list sees the new state without a
                // rebind.
                item.isSelected = !item.isSelected
                updateSelectedIcon(item.isSelected, btnSelected)
                onClickSelected.invoke(item)
            }
            divider.isVisible = showDivider
            root.setOnClickListener {
                onClickItem.invoke(item)
            }
        }
    }

    private fun updateSelectedIcon(select: Boolean, btnSelected: ImageView) {
        btnSelected.setImageResource(if (select) R.drawable.icon_family_room_check_box_select else R.drawable.icon_family_room_check_box)
    }
}
