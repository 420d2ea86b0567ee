/*
 * Draws member avatars as an overlapping strip on top of BaseListAdapter. It supplies the layout
 * id and fully overrides onBindViewHolder, so the base click listener and onBindItem do not run
 * for these rows.
 */
package app.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberItemBinding
import app.display.DensityUtils
import com.yidui.ui.live.group.model.SimpleMemberBean
import com.yidui.utils.ImageLoader
import me.yidui.R

/**
 * 成员头像列表的适配器
 *
 */
class MemberAvatarAdapter(context: Context, list: MutableList<SimpleMemberBean>?) :
    BaseListAdapter<SimpleMemberBean>(context, list) {

    override fun getLayoutId(): Int = R.layout.b5l

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = MemberItemBinding.bind(holder.itemView)

        // The cast requires the row to be laid out by a RecyclerView, and the params object is
        // edited in place.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams

        // 第一个成员不负margin，其它的需要负margin一定间隔来实现重叠样式
        if (position == 0) {
            // Reset explicitly because a recycled holder may still carry the negative margin from
            // a later position.
            params.marginStart = 0
        } else {
            params.marginStart = DensityUtils.dp(-6.0f)
        }

        ImageLoader.getInstance()
            .load(context, binding.avatarImage, items?.get(position)?.avatar, R.drawable.Ah)
    }
}
