/*
 * Styles each live-room list item by overriding hooks of LiveRoomItemAdapter. It gives the view
 * with id TP a fixed background and colours the view with id tr according to the room category. It
 * also dresses the member's avatar with a wreath and a medal suit, both taken from the member's
 * brand data.
 */
package findfriend.room.adapter

import app.ui.adapter.BaseListAdapter
import android.content.Context
import android.graphics.Color
import android.view.View
import com.mltech.core.uikit.view.avatar.UikitAvatarView
import com.mltech.core.uikit.view.avatar.Wreath
import com.mltech.core.uikit.view.stateview.StateLinearLayout
import com.yidui.ui.home.bean.FindFriendRoomBean
import me.yidui.R

class AvatarWreathStyle(context: Context, list: List<FindFriendRoomBean>?, isFirstLevelTab: Boolean) :
    LiveRoomItemAdapter(context, list, isFirstLevelTab) {

    /**
     * Every item gets the same F3 drawable whatever its data, and a layout without a TP view is
     * skipped through the safe call.
     */
    override fun setRootBackground(itemView: View, data: FindFriendRoomBean?) {
        itemView.findViewById<View>(R.id.TP)?.setBackgroundResource(R.drawable.F3)
    }

    override fun applyCategoryStyle(itemView: View, data: FindFriendRoomBean?) {
        // Null data and any category not listed here set no colour, so the tr view keeps whatever
        // colour it already had.
        when (data?.category) {
            "video_room", "good_voice", "makefriend_openly" -> {
                itemView.findViewById<StateLinearLayout>(R.id.tr)?.setNormalBackgroundColor(Color.parseColor("#FF74AB"))
            }
            "ktv" -> {
                itemView.findViewById<StateLinearLayout>(R.id.tr)?.setNormalBackgroundColor(Color.parseColor("#FFA600"))
            }
            "makefriend_many" -> {
                itemView.findViewById<StateLinearLayout>(R.id.tr)?.setNormalBackgroundColor(Color.parseColor("#B291FF"))
            }
            "chat" -> {
                itemView.findViewById<StateLinearLayout>(R.id.tr)?.setNormalBackgroundColor(Color.parseColor("#77BDFF"))
            }
        }
    }

    override fun bindAvatar(
        holder: BaseListAdapter.ViewHolder,
        data: FindFriendRoomBean?,
        avatarViewAny: View?
    ) {
        // Returns without changing anything when the view is null or is not a UikitAvatarView.
        val avatarView = avatarViewAny as? UikitAvatarView ?: return
        // The current wreath effect is stopped before the new wreath is applied to this view.
        avatarView.stopWreathEffect()
        // A missing link anywhere in data, member or brand makes both the svga and picture flags
        // null, and the wreath is still set.
        avatarView.setWreath(
            Wreath.AvatarWreath(
                svgaFlag = data?.member?.brand?.svga_name,
                picFlag = data?.member?.brand?.decorate,
                scene = "ktv(好声音)直播列表项-用户头像"
            )
        )
        // Like the wreath, the medal suit is null when the member or brand is missing.
        avatarView.setMedalSuit(data?.member?.brand?.medal_suit)
    }
}
