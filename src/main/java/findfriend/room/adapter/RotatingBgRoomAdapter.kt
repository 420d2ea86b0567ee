/*
 * Customizes the base room-row binding with four of its own backgrounds, chosen in turn by adapter
 * position. It also colors the status strip by category with a pink default, loads ImageView
 * avatars as circles and hides blank tag names. The position reaches setRootBackground through the
 * positionIndex field: onBindItem stores it before calling the base binding, which then calls
 * setRootBackground.
 */
package findfriend.room.adapter

import imageloader.ImageLoader
import mathutil.MathUtils
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.uikit.avatar.setAvatar
import com.mltech.core.uikit.view.avatar.AvatarView
import com.mltech.core.uikit.view.stateview.StateLinearLayout
import com.yidui.ui.home.bean.FindFriendRoomBean
import textutil.StringUtils
import me.yidui.R

/**
 * 基于 LiveRoomItemAdapter 的变体，按位置轮换根布局背景，并以圆形加载头像。
 */
class RotatingBgRoomAdapter(
    context: Context,
    list: MutableList<FindFriendRoomBean>?,
    isFirstLevelTab: Boolean
) : LiveRoomItemAdapter(context, list, isFirstLevelTab) {

    val bgDrawables2 = intArrayOf(
        R.drawable.Uk,
        R.drawable.Vk,
        R.drawable.Wk,
        R.drawable.Xk
    )

    /**
     * Set in onBindItem just before the base binding and read by setRootBackground during that
     * same call.
     */
    var positionIndex = 0

    override fun getBackgroundResIds(): IntArray = bgDrawables2

    override fun setRootBackground(itemView: View, data: FindFriendRoomBean?) {
        // For example, position 6 gives 6 % 4 = 2, the third drawable.
        itemView.findViewById<View?>(R.id.TP)?.setBackgroundResource(getBackgroundResIds()[positionIndex % getBackgroundResIds().size])
    }

    override fun applyCategoryStyle(itemView: View, data: FindFriendRoomBean?) {
        // Every category, including video_room and null, gets a color, so unlike the base this
        // strip is always recolored.
        val color = when (data?.category) {
            "makefriend_many" -> "#B291FF"
            "good_voice" -> "#FF74AB"
            "ktv" -> "#FFA600"
            "chat" -> "#77BDFF"
            else -> "#FF74AB"
        }
        itemView.findViewById<StateLinearLayout?>(R.id.tr)?.setNormalBackgroundColor(Color.parseColor(color))
    }

    override fun bindAvatar(holder: ViewHolder, data: FindFriendRoomBean?, avatarViewAny: View?) {
        val avatarUrl = data?.member?.avatar_url ?: ""
        when (avatarViewAny) {
            is AvatarView -> avatarViewAny.setAvatar(avatarUrl)
            is ImageView -> ImageLoader.load(avatarViewAny, avatarUrl, isCircle = true)
        }
    }

    override fun bindTagText(itemView: View, data: FindFriendRoomBean?) {
        itemView.findViewById<TextView?>(R.id.vw)?.apply {
            val tagName = data?.tag_name ?: ""
            text = tagName
            // A blank tag name hides the view, so rows without a tag take no space for it.
            visibility = if (StringUtils.isBlank(tagName)) View.GONE else View.VISIBLE
        }
    }

    override fun onBindItem(holder: ViewHolder, data: FindFriendRoomBean?) {
        // A negative position is clamped to 0 so the modulo index in setRootBackground never goes
        // negative.
        positionIndex = MathUtils.atLeast(holder.bindingAdapterPosition, 0)
        super.onBindItem(holder, data)
    }
}
