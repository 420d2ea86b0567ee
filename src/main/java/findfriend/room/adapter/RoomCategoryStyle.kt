/*
 * Gives live-room items the p3 layout and styles them by category. The category chooses the
 * drawable on the root view with id TP and the colour of the status view with id tr, looked up
 * through two public finder methods. Avatars get the same brand-based wreath and medal binding as
 * AvatarWreathStyle.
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

class RoomCategoryStyle(context: Context, list: List<FindFriendRoomBean>?, isFirstLevelTab: Boolean) :
    LiveRoomItemAdapter(context, list, isFirstLevelTab) {

    override fun resolveLayoutId() = R.layout.p3

    override fun setRootBackground(itemView: View, data: FindFriendRoomBean?) {
        // Categories outside these four groups, and null data, leave the root background
        // unchanged.
        when (data?.category) {
            "makefriend_many" -> findRootLayout(itemView)?.setBackgroundResource(R.drawable.H3)
            "chat" -> findRootLayout(itemView)?.setBackgroundResource(R.drawable.J3)
            "ktv" -> findRootLayout(itemView)?.setBackgroundResource(R.drawable.D3)
            "video_room", "good_voice", "makefriend_openly" -> findRootLayout(itemView)?.setBackgroundResource(
                R.drawable.F3
            )
        }
    }

    /**
     * This uses the same category-to-colour table as AvatarWreathStyle, but reaches the view
     * through findLiveStatusLayout. Unlisted categories set no colour.
     */
    override fun applyCategoryStyle(itemView: View, data: FindFriendRoomBean?) {
        when (data?.category) {
            "video_room", "good_voice", "makefriend_openly" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(Color.parseColor("#FF74AB"))
            }

            "ktv" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(Color.parseColor("#FFA600"))
            }

            "makefriend_many" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(Color.parseColor("#B291FF"))
            }

            "chat" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(Color.parseColor("#77BDFF"))
            }
        }
    }

    override fun bindAvatar(
        holder: BaseListAdapter.ViewHolder,
        data: FindFriendRoomBean?,
        avatarViewAny: View?
    ) {
        // A null view, or one that is not a UikitAvatarView, ends the binding with no wreath or
        // medal change.
        val avatarView = avatarViewAny as? UikitAvatarView ?: return
        avatarView.stopWreathEffect()
        // The svga and picture flags are null when the member or brand is missing.
        avatarView.setWreath(
            Wreath.AvatarWreath(
                svgaFlag = data?.member?.brand?.svga_name,
                picFlag = data?.member?.brand?.decorate,
                scene = "ktv(好声音)直播列表项-用户头像"
            )
        )
        avatarView.setMedalSuit(data?.member?.brand?.medal_suit)
    }

    /**
     * Returns null when the item has no tr view, and callers skip styling through safe calls.
     */
    fun findLiveStatusLayout(view: View): StateLinearLayout? {
        return view.findViewById(R.id.tr)
    }

    /**
     * Returns null when the item has no TP view.
     */
    fun findRootLayout(view: View): View? {
        return view.findViewById(R.id.TP)
    }
}
