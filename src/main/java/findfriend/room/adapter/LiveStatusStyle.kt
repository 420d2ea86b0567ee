/*
 * Gives live-room items the p4 layout, backgrounds that cycle with the item's position, and a
 * hidden lock icon. The overridden getSvgaFileName turns a room's audio type and category into a
 * status animation name. applyCategoryStyle reuses that name to pick the colour of the tr view, so
 * changing the names in one method changes the colours in the other. onBindItem runs the base
 * binding first and then sets the position-based backgrounds and the room name.
 */
package findfriend.room.adapter

import app.ui.adapter.BaseListAdapter
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mltech.core.uikit.view.stateview.StateLinearLayout
import com.yidui.ui.home.bean.FindFriendRoomBean
import me.yidui.R

class LiveStatusStyle(
    context: Context,
    list: List<FindFriendRoomBean>?,
    isFirstLevelTab: Boolean
) : LiveRoomItemAdapter(context, list, isFirstLevelTab) {

    /**
     * Both arrays are indexed by position modulo their size, so they must stay non-empty. An empty
     * array would make the modulo divide by zero.
     */
    private val backgroundRes = intArrayOf(
        R.drawable.G3,
        R.drawable.I3,
        R.drawable.E3,
        R.drawable.K3
    )
    private val secondaryBackgroundRes = intArrayOf(
        R.drawable.S9,
        R.drawable.T9,
        R.drawable.Q9,
        R.drawable.R9
    )

    override fun resolveLayoutId() = R.layout.p4

    /**
     * The root background is set from the position in onBindItem instead of here.
     */
    override fun setRootBackground(itemView: View, data: FindFriendRoomBean?) = Unit

    override fun applyCategoryStyle(itemView: View, data: FindFriendRoomBean?) {
        // An audio KTV room maps to "live_status_ktv.svga" and gets "#B291FF". A video_room maps
        // to the pink file, which is not listed here, so it gets "#FFFFFF".
        val backgroundColor = when (getSvgaFileName(data)) {
            "live_status_ktv.svga",
            "live_status_white_audio.svga",
            "live_status_white_new.svga" -> "#B291FF"

            else -> "#FFFFFF"
        }
        itemView.findViewById<StateLinearLayout>(R.id.tr)?.setNormalBackgroundColor(
            Color.parseColor(backgroundColor)
        )
    }

    override fun updateLockIcon(itemView: View, data: FindFriendRoomBean?) {
        // The lock icon is hidden for every item, whatever the data.
        itemView.findViewById<ImageView>(R.id.Um)?.visibility = View.GONE
    }

    override fun onBindItem(
        holder: BaseListAdapter.ViewHolder,
        data: FindFriendRoomBean?
    ) {
        // The base binding runs first, so the backgrounds and text set below are applied last.
        super.onBindItem(holder, data)
        val itemView = holder.itemView
        // bindingAdapterPosition is negative when the holder is not bound to an adapter, and that
        // case falls back to 0. For example, position 5 gives 5 % 4 = 1, which selects I3 and T9.
        val index = holder.bindingAdapterPosition.takeIf { position -> position >= 0 } ?: 0
        itemView.findViewById<View>(R.id.TP)?.setBackgroundResource(
            backgroundRes[index % backgroundRes.size]
        )
        itemView.findViewById<View>(R.id.jw)?.setBackgroundResource(
            secondaryBackgroundRes[index % secondaryBackgroundRes.size]
        )
        // A null or blank room name shows as empty text.
        itemView.findViewById<TextView>(R.id.tw)?.text =
            data?.room_name?.takeUnless { name -> name.isBlank() } ?: ""
    }

    override fun getSvgaFileName(data: FindFriendRoomBean?): String {
        // Audio rooms are checked before the category, so an audio room with category "good_voice"
        // never gets the green file.
        if (data?.isAudioType == true) {
            return if (data.isKtv) "live_status_ktv.svga" else "live_status_white_audio.svga"
        }
        // Null data and unknown categories fall through to the white file.
        return when (data?.category) {
            "good_voice" -> "live_status_green.svga"
            "makefriend_many",
            "video_room",
            "makefriend_openly" -> "live_status_pink.svga"

            "ktv",
            "chat" -> "live_status_blue.svga"

            else -> "live_status_white_new.svga"
        }
    }
}
