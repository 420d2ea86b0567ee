/*
 * Customizes the base room-row binding for one fixed layout. It blanks out the base root
 * background and lock-icon steps and gives the status strip and type text the same colors for
 * every category. Its onBindItem runs the base binding first and then overwrites some views: it
 * sets a background picked by position and restyles the tag views. Because the base binding runs
 * first, anything set here replaces what the base left on those views.
 */
package findfriend.room.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mltech.core.uikit.view.stateview.StateLinearLayout
import com.yidui.ui.home.bean.FindFriendRoomBean
import textutil.StringUtils
import me.yidui.R

/**
 * 基于 LiveRoomItemAdapter 的变体，使用固定布局，按位置轮换背景并调整标签样式。
 */
class ClassicRoomAdapter(
    context: Context,
    list: MutableList<FindFriendRoomBean>?,
    isFirstLevelTab: Boolean
) : LiveRoomItemAdapter(context, list, isFirstLevelTab) {

    /**
     * Four backgrounds used in turn by adapter position in onBindItem; for example, position 5
     * gives 5 % 4 = 1, the second entry.
     */
    val bgDrawables3 = intArrayOf(
        R.drawable.G3,
        R.drawable.I3,
        R.drawable.E3,
        R.drawable.K3
    )

    /**
     * Always returns this one layout and ignores the channel checks in the base resolveLayoutId.
     */
    override fun resolveLayoutId(): Int = R.layout.qf

    override fun setRootBackground(itemView: View, data: FindFriendRoomBean?) {
        // 根布局背景在 onBindData 中按位置设置。
    }

    override fun applyCategoryStyle(itemView: View, data: FindFriendRoomBean?) {
        // The same colors apply to every category, in place of the base per-category switch on the
        // strip.
        itemView.findViewById<StateLinearLayout?>(R.id.tr)?.setNormalBackgroundColor(Color.parseColor("#B291FF"))
        itemView.findViewById<TextView?>(R.id.vw)?.setTextColor(Color.parseColor("#FFFFFF"))
    }

    override fun updateLockIcon(itemView: View, data: FindFriendRoomBean?) {
        // 不显示锁定图标。
        itemView.findViewById<ImageView?>(R.id.Um)?.visibility = View.GONE
    }

    override fun onBindItem(holder: ViewHolder, data: FindFriendRoomBean?) {
        super.onBindItem(holder, data)
        // 按位置轮换背景并调整标签样式
        val itemView = holder.itemView
        // bindingAdapterPosition is negative when the holder is not bound to this adapter;
        // clamping it to 0 keeps the modulo index from going negative, which would throw on the
        // array access.
        val index = if (holder.bindingAdapterPosition < 0) 0 else holder.bindingAdapterPosition
        itemView.findViewById<View?>(R.id.TP)
            ?.setBackgroundResource(bgDrawables3[index % bgDrawables3.size])
        itemView.findViewById<View?>(R.id.jw)
            ?.setBackgroundResource(R.drawable.hl)

        val tagTextView = itemView.findViewById<TextView?>(R.id.rw)
        val teamTagView = itemView.findViewById<ImageView?>(R.id.sw)

        // This runs only when there is no label image. If an advantage tag is present, the text
        // view shown by the base gets another background. Otherwise, when ksong_apply is 1, the
        // base's team tag is hidden and an empty text view with its own background is shown in its
        // place.
        val label_url = data?.label_url
        if (label_url == null || StringUtils.isBlank(label_url)) {
            val advantage_tag = data?.advantage_tag
            if (advantage_tag != null && !StringUtils.isBlank(advantage_tag)) {
                tagTextView?.setBackgroundResource(R.drawable.il)
            } else if (data?.ksong_apply == 1) {
                teamTagView?.visibility = View.GONE
                tagTextView?.text = ""
                tagTextView?.visibility = View.VISIBLE
                tagTextView?.setBackgroundResource(R.drawable.jl)
            }
        }
    }
}
