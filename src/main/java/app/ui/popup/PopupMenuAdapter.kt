/*
 * Shows popup menu titles in a RecyclerView. When a row is tapped, it reports the row's position
 * and model to the optional listener and then dismisses the owning PopupWindow.
 */
package app.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.live.business.membercard.view.menu.model.PopupMenuModel
import databinding.PopupMenuItemBinding

class PopupMenuAdapter(
    private var context: Context,
    private var menuList: ArrayList<PopupMenuModel>?,
    private var popupWindow: PopupWindow?
) : RecyclerView.Adapter<PopupMenuAdapter.MenuViewHolder>() {

    /**
     * This is optional; when it is null, a tap only dismisses the popup.
     */
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, itemData: PopupMenuModel?)
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    class MenuViewHolder(val itemBinding: PopupMenuItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = PopupMenuItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val binding = holder.itemBinding
        binding.tvTitle.text = menuList?.get(position)?.title
        // Only the last row has its divider hidden; for a list of 3, the item at position 2 gets
        // none.
        binding.divider.visibility =
            if (menuList != null && position == menuList!!.size - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // The listener is called before the popup is dismissed.
            itemClickListener?.onItemClick(position, menuList?.get(position))
            popupWindow?.dismiss()
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return if (menuList != null) menuList!!.size else 0
    }
}
