/*
 * Customizes the base room-row binding in two ways. Each root keeps whatever background it already
 * had. After the base avatar load, the avatar is loaded again without the circle or corner
 * arguments the base passes.
 */
package findfriend.room.adapter

import imageloader.ImageLoader
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.uikit.avatar.setAvatar
import com.mltech.core.uikit.view.avatar.AvatarView
import com.yidui.ui.home.bean.FindFriendRoomBean

/**
 * 基于 LiveRoomItemAdapter 的变体。 差异：不设置根布局背景，头像按默认方式加载。
 */
class MinimalRoomAdapter(
    context: Context,
    list: MutableList<FindFriendRoomBean>?,
    isFirstLevelTab: Boolean
) : LiveRoomItemAdapter(context, list, isFirstLevelTab) {

    override fun setRootBackground(itemView: View, data: FindFriendRoomBean?) {
        // 不设置根布局背景。
    }

    /**
     * Replaces the base shape-specific load for ImageView avatars; a missing member or URL gives
     * an empty string.
     */
    override fun bindAvatar(holder: ViewHolder, data: FindFriendRoomBean?, avatarViewAny: View?) {
        val avatarUrl = data?.member?.avatar_url ?: ""
        when (avatarViewAny) {
            is AvatarView -> avatarViewAny.setAvatar(avatarUrl)
            is ImageView -> ImageLoader.load(avatarViewAny, avatarUrl)
        }
    }
}
