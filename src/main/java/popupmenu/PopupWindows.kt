/*
 * Builds ready-to-show PopupWindows. createPopup wraps an inflated layout at wrap-content size,
 * with outside-touch and focus both following one flag. createMenuPopup builds a fixed-width menu
 * backed by a vertical RecyclerView and a PopupMenuAdapter, which receives the window and the
 * click listener. Both give the window a transparent background.
 */
package popupmenu

import binding.PopupMenuBinding
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.live.business.membercard.view.menu.model.PopupMenuModel
import app.ui.popup.PopupMenuAdapter

object PopupWindows {
    @JvmStatic
    fun createPopup(context: Context, layoutId: Int, isOutsideTouchable: Boolean): PopupWindow {
        val contentView = LayoutInflater.from(context).inflate(layoutId, null)
        val popupWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow.contentView = contentView
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = isOutsideTouchable
        // Focus follows the same flag: a popup that is touchable outside also takes focus and key
        // events. When the flag is false, focus stays with the window beneath.
        popupWindow.isFocusable = isOutsideTouchable
        return popupWindow
    }

    @JvmStatic
    fun createMenuPopup(
        context: Context,
        menuList: ArrayList<PopupMenuModel>,
        menuWidth: Int,
        onItemClickListener: PopupMenuAdapter.OnItemClickListener
    ): PopupWindow {
        val binding = PopupMenuBinding.inflate(LayoutInflater.from(context))
        val contentView: View = binding.root
        // Width is the caller's menuWidth and height wraps the list. Unlike createPopup, this
        // window is always outside-touchable and focusable.
        val window = PopupWindow(contentView, menuWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        window.contentView = contentView
        val menuListView = binding.menuList
        menuListView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val menuListAdapter = PopupMenuAdapter(context, menuList, window)
        menuListView.adapter = menuListAdapter
        menuListAdapter.setOnItemClickListener(onItemClickListener)
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = true
        window.isFocusable = true
        return window
    }
}
